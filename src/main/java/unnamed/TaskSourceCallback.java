/*
 * Callback that completes a TaskCompletionSource with the received string, or with an API
 * exception when the string is null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskSourceCallback extends zzbd {

    public final TaskCompletionSource taskSource;

    public TaskSourceCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzc(String result) {
        Status status;
        if (result != null) {
            status = Status.RESULT_SUCCESS;
        } else {
            // A null result fails with status code 3006. Any non-null string succeeds, even an
            // empty one.
            status = new Status(3006);
        }
        TaskUtil.setResultOrApiException(status, result, this.taskSource);
    }
}
