/*
 * Bridges a location call to a Task. A status arriving through zzd completes taskSource, while zze
 * forwards to the held forwarder.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzp;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationTaskCallback extends zzp {
    public final TaskCompletionSource taskSource;
    public final LocationCallbackForwarder callback;

    public LocationTaskCallback(TaskCompletionSource taskCompletionSource, LocationCallbackForwarder locationCallbackForwarder) {
        super();
        this.taskSource = taskCompletionSource;
        this.callback = locationCallbackForwarder;
    }

    @Override
    public final void zzd(com.google.android.gms.internal.location.zzk zzkVar, ApiMetadata apiMetadata) {
        // TaskUtil sets the task's result on a successful status and fails it with an ApiException
        // otherwise.
        TaskUtil.setResultOrApiException(zzkVar.getStatus(), this.taskSource, apiMetadata);
    }

    @Override
    public final void zze(ApiMetadata apiMetadata) {
        // The metadata is not used; only the forwarder's zze runs.
        this.callback.zze();
    }
}
