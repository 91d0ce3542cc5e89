/*
 * Copies a finished Task's outcome into a future: a cancellation, a result or an exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionHandler implements OnCompleteListener {
    public final TaskDescriptionProvider2 future;

    public TaskCompletionHandler(TaskDescriptionProvider2 future) {
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        // Cancellation is checked first because a canceled Task is not successful and has no
        // exception; cancel(false) does not interrupt.
        if (task.isCanceled()) {
            this.future.cancel(false);
        } else if (task.isSuccessful()) {
            this.future.set(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                this.future.setException(exception);
            } else {
                // A failed task with no exception goes to UnexpectedState.raise instead of
                // completing the future.
                UnexpectedState.raise();
            }
        }
    }
}
