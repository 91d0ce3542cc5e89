/*
 * Schedules a stored task on the holder's executor after a fixed delay. The task is wrapped
 * together with the holder and the incoming request, so the wrapper has both when it runs.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements ScheduledTaskFuture.ScheduledTaskHandler {
    public final ScheduledExecutorHolder executorHolder;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public DelayedTaskScheduler(ScheduledExecutorHolder executorHolder, Runnable task, long delay, TimeUnit unit) {
        this.executorHolder = executorHolder;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture scheduleTask(ScheduledTaskFuture.ScheduledTaskRequest request) {
        // Each call schedules a new run, and the returned future lets the caller cancel or wait
        // for that run.
        return executorHolder.executor.schedule(new DelayedRunnable(executorHolder, task, request), delay, unit);
    }
}
