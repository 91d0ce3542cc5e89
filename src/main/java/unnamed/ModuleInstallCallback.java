/*
 * Completes a TaskCompletionSource from the status and ModuleInstallResponse delivered to zac,
 * through TaskUtil.trySetResultOrApiException. A successful status sets the response as the
 * result, and otherwise an ApiException built from the status is set. Because it only tries to
 * set, a source that is already complete is left as it is.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallCallback extends com.google.android.gms.common.moduleinstall.internal.zaa {
    public final TaskCompletionSource callback;

    public ModuleInstallCallback(zay zay, TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override
    public final void zac(Status status, ModuleInstallResponse moduleInstallResponse) {
        TaskUtil.trySetResultOrApiException(status, moduleInstallResponse, this.callback);
    }
}
