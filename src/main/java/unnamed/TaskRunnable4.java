/*
 * Runs one of two jobs, chosen by kind. Kind 0 passes the Bundle payload to the callback's
 * onWarmupCompleted. Any other kind feeds the finished task's result to a continuation and reports
 * failure or cancellation to the listener. On success, it attaches the listener for success,
 * failure and cancellation of the task the continuation returns.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskRunnable4
        implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable4(final int _kind, final Object _target, final Object _payload){
        super();
        kind = _kind;
        target = _target;
        payload = _payload;
    }

    @Override
    public final void run()
    {
        switch (kind) {
            case 0: ((CustomTabsCallbackStub) target).callback.onWarmupCompleted((Bundle) payload);
                return;
            default: TaskContinuationListener local = (TaskContinuationListener) target;
                Task then;
                try {
                    // getResult() throws RuntimeExecutionException if the payload task failed, and
                    // then() may throw as well; the catches below handle both.
                    then = local.continuation.then(((Task) payload).getResult());
                } catch (RuntimeExecutionException runtime) {
                    // The wrapped cause is reported when it is an Exception; a cause that is an
                    // Error or null leaves the wrapper itself to be reported.
                    if (runtime.getCause() instanceof Exception) {
                        local.onFailure((Exception) runtime.getCause());
                        return;
                    }
                    local.onFailure(runtime);
                    return;
                } catch (CancellationException ex) {
                    local.onCanceled();
                    return;
                } catch (Exception ex) {
                    local.onFailure(ex);
                    return;
                }
                if (then == null) {
                    // A null continuation result is reported as a failure, since there would be no
                    // task to attach the listener to.
                    local.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    Executor executor = TaskExecutors.a;
                    then.addOnSuccessListener(executor, local);
                    then.addOnFailureListener(executor, local);
                    then.addOnCanceledListener(executor, local);
                }
                return;
        }
    }
}
