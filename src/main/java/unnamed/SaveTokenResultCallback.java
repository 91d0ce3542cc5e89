/*
 * Completes a task from the outcome of a save account linking token call: a successful status sets
 * the result, and any other status sets an exception that ApiExceptionUtil builds from the status.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.auth_api.zbaj;
import com.google.android.gms.internal.auth_api.zbr;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SaveTokenResultCallback extends zbr {
    public final TaskCompletionSource completionSource;

    public SaveTokenResultCallback(zbaj client, TaskCompletionSource completionSource) {
        super();
        this.completionSource = completionSource;
    }

    @Override
    public final void zbb(Status status, SaveAccountLinkingTokenResult result) {
        // Completing a TaskCompletionSource a second time throws, so this callback expects one
        // call per task.
        if (status.isSuccess()) {
            this.completionSource.setResult(result);
        } else {
            this.completionSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
