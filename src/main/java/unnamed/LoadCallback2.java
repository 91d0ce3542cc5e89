/*
 * Callback for a load that ends either with a request and its result list or with a failure. EMPTY
 * is a shared NoOpLoadCallback whose two methods ignore their arguments.
 */
package unnamed;

import java.util.ArrayList;

public interface LoadCallback2 {
    public static final NoOpLoadCallback EMPTY = new NoOpLoadCallback();

    public final class NoOpLoadCallback implements LoadCallback2 {
        @Override
        public final void onLoaded(Request request, ArrayList arrayList) {
        }

        @Override
        public final void onError(Failure failure) {
        }
    }

    void onError(Failure failure);

    void onLoaded(Request request, ArrayList arrayList);
}
