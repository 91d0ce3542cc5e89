/*
 * Bridges a status-plus-result callback into a TaskCompletionSource. The caller's Task completes
 * with the AuthorizationResult when the Status succeeds, and otherwise fails with an ApiException
 * built from that Status.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.auth_api.zbad;
import com.google.android.gms.internal.auth_api.zbh;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthorizationResultCallback extends zbh {
    public final TaskCompletionSource<AuthorizationResult> completion;

    public AuthorizationResultCallback(zbad client, TaskCompletionSource<AuthorizationResult> taskCompletionSource) {
        this.completion = taskCompletionSource;
    }

    /**
     * A second call on the same completion source would find its task already complete, so each
     * instance serves a single response.
     */
    @Override
    public final void zbb(Status status, AuthorizationResult authorizationResult) {
        if (status.isSuccess()) {
            this.completion.setResult(authorizationResult);
        } else {
            this.completion.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
