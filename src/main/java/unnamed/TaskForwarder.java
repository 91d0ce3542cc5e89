/*
 * Continuation that copies a finished task's outcome into completionSource and always returns an
 * already-completed Task with a null result. The try-methods leave a source that is already
 * completed untouched.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskForwarder implements Continuation {
    public final TaskCompletionSource completionSource;
    public final AtomicBoolean cancelRequested;
    public final CancellationTokenSource cancellationSource;

    public TaskForwarder(TaskCompletionSource taskCompletionSource, AtomicBoolean atomicBoolean, CancellationTokenSource cancellationTokenSource) {
        this.completionSource = taskCompletionSource;
        this.cancelRequested = atomicBoolean;
        this.cancellationSource = cancellationTokenSource;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Success forwards the result, and failure forwards the exception. Only a task with
        // neither result nor exception reaches the cancellation branch.
        if (task.isSuccessful()) {
            this.completionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            this.completionSource.trySetException(task.getException());
        } else if (this.cancelRequested.getAndSet(true)) {
            this.cancellationSource.cancel();
        }
        return Tasks.forResult(null);
    }
}
