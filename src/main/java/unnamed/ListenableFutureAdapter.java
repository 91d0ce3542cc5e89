/*
 * Wraps a synchronous function as a future-returning one: apply runs function on the caller's
 * thread and passes its result to ImmediateFutures.of.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableFutureAdapter implements lo0 {
    public final gp6 function;

    public ListenableFutureAdapter(gp6 function) {
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return ImmediateFutures.of(this.function.apply(obj));
    }
}
