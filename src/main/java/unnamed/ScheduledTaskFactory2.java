/*
 * Task factory that schedules one ScheduledCall per request on the holder's scheduler, after the
 * delay and unit fixed at construction. The call wraps the holder, the stored callable and the
 * request. The resulting ScheduledFuture goes back to the caller.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory2 implements TaskScheduling.TaskFactory {
    public final ScheduledExecutorHolder executor;
    public final Callable callable;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledTaskFactory2(ScheduledExecutorHolder executor, Callable callable, long delay, TimeUnit unit) {
        this.executor = executor;
        this.callable = callable;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(TaskScheduling.ScheduledTaskRequest scheduledTaskRequest) {
        ScheduledExecutorHolder holder = executor;
        // Each schedule call makes a new ScheduledCall, so repeated calls schedule separate runs
        // of the same callable.
        return holder.scheduler.schedule(new ScheduledCall(holder, callable, scheduledTaskRequest), delay, unit);
    }
}
