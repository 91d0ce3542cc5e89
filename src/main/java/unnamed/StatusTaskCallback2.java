/*
 * Binder callback that completes a Task from a Status. Status code 6 fails the task directly with
 * an exception built by ApiExceptionUtil, and every other code goes through
 * TaskUtil.setResultOrApiException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback2 extends IStatusCallback.Stub {
	public final TaskCompletionSource taskSource;

	public StatusTaskCallback2(TaskCompletionSource taskSource) {
		this.taskSource = taskSource;
	}

	@Override
	public final void onResult(Status status) {
		int statusCode = status.getStatusCode();
		TaskCompletionSource taskSource = this.taskSource;

		// trySetException leaves an already completed task alone instead of throwing, as
		// setException would.
		if (statusCode == 6) {
			taskSource.trySetException(ApiExceptionUtil.fromStatus(status));
		} else {
			TaskUtil.setResultOrApiException(status, taskSource);
		}
	}
}
