/*
 * Passes each Status received through zbc straight to the wrapped pending result's setResult, with
 * no checks of its own.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.common.api.Status;

public final class StatusCallback extends zba {
    public final StatusPendingResult pendingResult;

    public StatusCallback(StatusPendingResult result) {
        super();
        this.pendingResult = result;
    }

    @Override
    public final void zbc(Status status) {
        this.pendingResult.setResult(status);
    }
}
