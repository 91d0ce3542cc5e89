/*
 * Completes a Task from a callback carrying a Status and a PendingIntent. It wraps the
 * PendingIntent in zzi and lets TaskUtil.setResultOrApiException either set that as the result or
 * fail the task with an ApiException, according to the status.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusPendingIntentCallback extends zzl {
	public final TaskCompletionSource taskSource;

	public StatusPendingIntentCallback(TaskCompletionSource taskSource) {
		this.taskSource = taskSource;
	}

	@Override
	public final void zzb(Status status, PendingIntent pendingIntent) {
		TaskUtil.setResultOrApiException(status, new com.google.android.gms.internal.fido.zzi(pendingIntent), this.taskSource);
	}
}
