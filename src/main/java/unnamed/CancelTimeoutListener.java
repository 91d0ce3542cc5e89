/*
 * Cancels a scheduled timeout as soon as a Play services Task completes, whether it succeeds or
 * fails.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelTimeoutListener implements OnCompleteListener {
    public final ScheduledFuture timeoutTask;

    public CancelTimeoutListener(ScheduledFuture scheduledFuture) {
        this.timeoutTask = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        // Passing false means a timeout action that is already running is allowed to finish.
        this.timeoutTask.cancel(false);
    }
}
