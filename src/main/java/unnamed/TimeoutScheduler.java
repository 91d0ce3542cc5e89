package unnamed;

import android.os.Handler;

/**
 * Restarts a 12-second timeout on each transform: pending posts of the task are removed before it
 * is posted again, so only the delay from the latest call counts.
 */
public final class TimeoutScheduler implements Transformer2 {
    public final Handler handler;
    public final TimeoutTask task;

    public TimeoutScheduler(Handler handler, TimeoutTask timeoutTask) {
        this.handler = handler;
        this.task = timeoutTask;
    }

    @Override
    public final Object transform(Object obj) {
        handler.removeCallbacks(task);
        handler.postDelayed(task, 12_000L);
        return Unit2.INSTANCE;
    }
}
