/*
 * Bridges a status-and-PendingIntent callback into a Task: zzb wraps the PendingIntent in zzt and
 * passes it with the status to TaskUtil.setResultOrApiException, which completes the stored source
 * with that result on success or an ApiException on failure.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentResultCallback extends zzu {
    public final TaskCompletionSource completionSource;

    public PendingIntentResultCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, new zzt(pendingIntent), this.completionSource);
    }
}
