/*
 * Chains a source task into pendingTask through a SuccessContinuation: onComplete posts a
 * TaskRunnable4 for the finished task to the executor, and the success, failure and cancel
 * callbacks copy the continuation task's outcome into pendingTask as result, exception or
 * cancellation.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskListener {
    public final Executor executor;
    public final SuccessContinuation continuation;
    public final PendingTask pendingTask;

    public TaskContinuationListener(Executor executor, SuccessContinuation continuation, PendingTask pendingTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.pendingTask = pendingTask;
    }

    @Override
    public final void cancel() {
        // Cancelling this listener is not supported and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(Task task) {
        // The work is handed to the executor rather than run inline, so it happens on whatever
        // thread the executor uses.
        this.executor.execute(new TaskRunnable4(1, this, task));
    }

    @Override
    public final void onCanceled() {
        this.pendingTask.setCanceled();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.pendingTask.setException(exc);
    }

    @Override
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        this.pendingTask.setResult(tcontinuationresult);
    }
}
