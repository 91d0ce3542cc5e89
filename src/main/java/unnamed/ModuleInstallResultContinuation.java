/*
 * Continuation that ignores the preceding task's result and reads a shared AtomicReference
 * instead. A stored ModuleInstallResponse becomes a successful task, while null yields a task that
 * fails with an ApiException carrying RESULT_INTERNAL_ERROR.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicReference;

public final class ModuleInstallResultContinuation implements SuccessContinuation {
    /**
     * Only read here; whatever it holds at the moment then runs decides between success and
     * failure.
     */
    public final AtomicReference resultRef;

    public ModuleInstallResultContinuation(AtomicReference resultRef) {
        this.resultRef = resultRef;
    }

    @Override
    public final Task then(Object obj) {
        Api api = zay.a;
        return this.resultRef.get() != null ? Tasks.forResult((ModuleInstallResponse) this.resultRef.get()) : Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }
}
