/*
 * Bridges a zzd callback to a TaskCompletionSource: zzb completes the task with the boolean, and
 * zzc fails it with an ApiException that wraps the Status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoCallbackAdapter extends com.google.android.gms.internal.fido.zzd {
    public final TaskCompletionSource taskSource;

    public FidoCallbackAdapter(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(boolean z) {
        // setResult throws if the task is already complete, while trySetException in zzc just
        // returns false in that case.
        this.taskSource.setResult(z);
    }

    @Override
    public final void zzc(Status status) {
        this.taskSource.trySetException(new ApiException(status));
    }
}
