/*
 * Bridges a FIDO pending-intent callback to a Task. zzb hands the status, the pending intent
 * wrapped in zzi, and the stored source to TaskUtil, which completes the task with that result on
 * success or with an ApiException otherwise.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCallback extends zzl {
    public final TaskCompletionSource taskSource;

    public PendingIntentCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, new com.google.android.gms.internal.fido.zzi(pendingIntent), this.taskSource);
    }
}
