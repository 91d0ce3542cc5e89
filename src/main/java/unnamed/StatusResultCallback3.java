/*
 * Binder status callback that completes its TaskCompletionSource from the received Status through
 * TaskUtil.setResultOrApiException. A successful status sets a result, and any other status fails
 * the task with an ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzao;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback3 extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public StatusResultCallback3(zzao client, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}
