/*
 * Ties a location callback to a Task. A result call passes its status and API metadata to
 * TaskUtil.setResultOrApiException, which completes the held TaskCompletionSource from that
 * status. The other callback only calls zzf() on the held RemovalCallback.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzp;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends zzp {
    public final TaskCompletionSource completionSource;
    public final RemovalCallback helper;

    @Override
    public final void zzd(com.google.android.gms.internal.location.zzk result, ApiMetadata apiMetadata) {
        TaskUtil.setResultOrApiException(result.getStatus(), this.completionSource, apiMetadata);
    }

    @Override
    public final void zze(ApiMetadata apiMetadata) {
        this.helper.zzf();
    }

    public TaskResultCallback(TaskCompletionSource taskCompletionSource, RemovalCallback removalCallback) {
        this.completionSource = taskCompletionSource;
        this.helper = removalCallback;
    }
}
