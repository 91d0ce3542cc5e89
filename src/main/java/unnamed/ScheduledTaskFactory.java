package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Builds a fixed-rate repeating future on the holder's scheduler, and wraps the runnable so the
 * completer is notified.
 */
public final class ScheduledTaskFactory
implements TaskScheduler.FutureFactory {
    public final ScheduledExecutorHolder executorHolder;
    public final Runnable runnable;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTaskFactory(ScheduledExecutorHolder scheduledExecutorHolder, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.executorHolder = scheduledExecutorHolder;
        this.runnable = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture createFuture(TaskScheduler.Completer completer) {
        ScheduledExecutorHolder scheduledExecutorHolder = this.executorHolder;
        // Fixed rate means runs are timed from the initial delay, not from when the previous run
        // ended. initialDelay and period are both in unit.
        return scheduledExecutorHolder.scheduler.scheduleAtFixedRate(new ExecutorRunnable2(scheduledExecutorHolder, this.runnable, completer), this.initialDelay, this.period, this.unit);
    }
}
