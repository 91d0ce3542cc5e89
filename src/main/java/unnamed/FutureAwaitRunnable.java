/*
 * When run, calls ImmediateFutures.getDone on the held future, drops its value and swallows any
 * Exception it throws.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAwaitRunnable implements Runnable {
    public final ListenableFuture future;

    @Override
    public final void run() {
        ListenableFuture listenableFuture = this.future;
        try {
            ImmediateFutures.getDone(listenableFuture);
        } catch (Exception ignored) {
        }
    }

    public FutureAwaitRunnable(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }
}
