/*
 * Completes a void task from a Play services status callback: a successful status sets a null
 * result, and any other status fails the task with the ApiException built from it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.auth_api.zbad;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource<Void> taskSource;

    public StatusTaskCallback(zbad zbadVar, TaskCompletionSource<Void> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        if (status.isSuccess()) {
            // A TaskCompletionSource can be completed only once, so a second callback for the same
            // source would throw on setResult or setException.
            this.taskSource.setResult(null);
        } else {
            this.taskSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
