package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Each schedule call wraps the runnable with the request and the holder so runs stay tied to it.
 */
public final class ScheduledTaskFactory implements TaskScheduler.FutureFactory {
    public final ScheduledExecutorHolder holder;
    public final Runnable runnable;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledTaskFactory(final ScheduledExecutorHolder scheduledExecutorHolder, final Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        this.holder = scheduledExecutorHolder;
        this.runnable = runnable;
        this.initialDelay = j;
        this.delay = j2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(final ScheduledTaskRequest scheduledTaskRequest) {
        ScheduledExecutorHolder scheduledExecutorHolder = this.holder;
        // With fixed delay, the next run starts delay after the previous one ends, so long runs
        // never overlap.
        return scheduledExecutorHolder.executor.scheduleWithFixedDelay(new TrackedRunnable(scheduledExecutorHolder, this.runnable, scheduledTaskRequest), this.initialDelay, this.delay, this.unit);
    }
}
