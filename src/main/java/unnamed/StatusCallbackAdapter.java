/*
 * Completes a task from a Google Play services status callback. On a successful Status the task
 * gets a null result; otherwise it fails with an ApiException built from the status. The try form
 * leaves an already completed task unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallbackAdapter extends IStatusCallback.Stub {
    public final TaskCompletionSource completionSource;

    public StatusCallbackAdapter(zay moduleInstall, TaskCompletionSource source) {
        this.completionSource = source;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, completionSource);
    }
}
