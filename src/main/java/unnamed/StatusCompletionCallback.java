/*
 * Module-install callback that completes a task source from a Status: TaskUtil sets a null result
 * when the status succeeds and an ApiException when it fails.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCompletionCallback extends com.google.android.gms.common.moduleinstall.internal.zaa {
    public final TaskCompletionSource completionSource;

    public StatusCompletionCallback(zay client, TaskCompletionSource taskCompletionSource) {
        super();

        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zae(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, this.completionSource);
    }
}
