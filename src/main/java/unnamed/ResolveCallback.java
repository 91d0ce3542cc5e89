/*
 * Bridges a zbn status callback to a Task. zbb passes the status and pending intent, together with
 * the stored TaskCompletionSource, to TaskUtil.setResultOrApiException, which completes the source
 * from that status.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbat;
import com.google.android.gms.internal.auth_api.zbn;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResolveCallback
extends zbn {
    public final TaskCompletionSource source;

    public ResolveCallback(zbat zbat2, TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override
    public final void zbb(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.source);
    }
}
