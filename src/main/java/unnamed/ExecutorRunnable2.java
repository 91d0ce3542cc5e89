/*
 * Moves work onto the holder's executor: running this submits a TaskRunnable that pairs the
 * wrapped runnable with its scheduled request, instead of running the runnable on the current
 * thread.
 */
package unnamed;

public final class ExecutorRunnable2 implements Runnable {
    public final ScheduledExecutorHolder holder;
    public final Runnable runnable;
    public final ScheduledTaskRequest request;

    public ExecutorRunnable2(ScheduledExecutorHolder scheduledExecutorHolder, Runnable runnable, ScheduledTaskRequest scheduledTaskRequest) {
        this.holder = scheduledExecutorHolder;
        this.runnable = runnable;
        this.request = scheduledTaskRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.executor.execute(new TaskRunnable(this.runnable, this.request));
    }
}
