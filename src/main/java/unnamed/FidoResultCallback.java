/*
 * Connects a FIDO callback to a Task. A boolean result completes the task source with that value,
 * and a failure Status completes it with an ApiException that wraps the status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoResultCallback extends com.google.android.gms.internal.fido.zzd {
    public final TaskCompletionSource<Boolean> taskSource;

    public FidoResultCallback(TaskCompletionSource<Boolean> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override 
    public final void zzb(boolean isSuccess) {
        // setResult throws if the task has already been completed, whereas the failure path uses
        // trySetException, which only returns false in that case.
        this.taskSource.setResult(Boolean.valueOf(isSuccess));
    }

    @Override 
    public final void zzc(Status status) {
        Exception exception = new ApiException(status);
        TaskCompletionSource<Boolean> taskCompletionSource = this.taskSource;
        taskCompletionSource.trySetException(exception);
    }
}
