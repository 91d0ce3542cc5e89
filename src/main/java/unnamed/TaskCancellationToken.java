/*
 * Reports cancellation once its CompletionTask is complete. Each cancel listener is registered,
 * wrapped in CancelOnSuccessListener, as a success listener on that task.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskExecutors;

public final class TaskCancellationToken extends CancellationToken {
    public final CompletionTask future = new CompletionTask();

    @Override
    public final boolean isCancellationRequested() {
        return this.future.isComplete();
    }

    @Override
    public final CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        CancelOnSuccessListener callback =
                new CancelOnSuccessListener(this, listener);
        // The wrapped listener runs on the main thread when the task succeeds.
        this.future.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
        // Returning this lets registrations be chained.
        return this;
    }
}
