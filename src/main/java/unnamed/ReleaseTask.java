/*
 * Runnable that cancels a DelayedReleaser's pending handle while it is still live, then clears the
 * releaser's releaseRunnable.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final DelayedReleaser callback;

    public ReleaseTask(DelayedReleaser closeable) {
        this.callback = closeable;
    }

    @Override
    public final void run() {
        DelayedReleaser releaser = this.callback;
        TaskScheduler.Handle handle = releaser.pendingHandle;
        if (handle != null) {
            TaskScheduler.State state = handle.state;
            // A handle that is already cancelled or finished is left alone. releaseRunnable is
            // cleared in every case, including when there is no handle.
            if (!state.cancelled && !state.finished) {
                handle.cancel();
            }
        }
        releaser.releaseRunnable = null;
    }
}
