/*
 * Two TaskScheduler.FutureFactory implementations that defer scheduling until a Completer is
 * supplied. The outer class runs the task at a fixed rate; the nested FixedDelay leaves a fixed
 * delay between runs. Both wrap the runnable, holder and completer in an ExecutorRunnable2 and
 * schedule it on the holder's scheduler.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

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
        // At a fixed rate, starts are spaced by period whatever the run length: with initialDelay
        // 0 and period 10 s, runs start at 0, 10 and 20 s, and an overlong run delays the next
        // start rather than overlapping it.
        return scheduledExecutorHolder.scheduler.scheduleAtFixedRate(new ExecutorRunnable2(scheduledExecutorHolder, this.runnable, completer), this.initialDelay, this.period, this.unit);
    }

    /**
     * Each createFuture call wraps the runnable with the completer and the holder so runs stay tied to it.
     */
    public static final class FixedDelay implements TaskScheduler.FutureFactory {
        public final ScheduledExecutorHolder holder;
        public final Runnable runnable;
        public final long initialDelay;
        public final long delay;
        public final TimeUnit unit;

        public FixedDelay(final ScheduledExecutorHolder scheduledExecutorHolder, final Runnable runnable, long j, long j2, TimeUnit timeUnit) {
            this.holder = scheduledExecutorHolder;
            this.runnable = runnable;
            this.initialDelay = j;
            this.delay = j2;
            this.unit = timeUnit;
        }

        @Override
        public final ScheduledFuture createFuture(TaskScheduler.Completer completer) {
            ScheduledExecutorHolder scheduledExecutorHolder = this.holder;
            // With a fixed delay, the gap is measured from the end of one run to the start of the
            // next: with initialDelay 0, delay 10 s and 3 s runs, starts fall at 0, 13 and 26 s.
            return scheduledExecutorHolder.scheduler.scheduleWithFixedDelay(new ExecutorRunnable2(scheduledExecutorHolder, this.runnable, completer), this.initialDelay, this.delay, this.unit);
        }
    }
}
