/*
 * Runnable that calls refresh on the given task's target each time it runs.
 */
package unnamed;

public final class DeferredRefresh implements Runnable {
    public final RefreshTask task;

    public DeferredRefresh(RefreshTask task, boolean z) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.target.refresh();
    }
}
