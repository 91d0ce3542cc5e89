/*
 * Bridges a status-and-boolean callback into a Task: the boolean is boxed and passed with the
 * status to TaskUtil.setResultOrApiException, which completes the stored TaskCompletionSource with
 * the result on success or with an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback2 extends com.google.android.gms.internal.auth_blockstore.zzj {
    public final TaskCompletionSource taskSource;

    public TaskResultCallback2(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zza(Status status, boolean result) {
        TaskUtil.setResultOrApiException(status, Boolean.valueOf(result), this.taskSource);
    }
}
