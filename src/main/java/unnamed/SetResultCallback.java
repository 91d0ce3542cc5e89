/*
 * Turns a boolean completion into a StatusResult and delivers it to the held ResultHolder: true
 * maps to Status.RESULT_SUCCESS and false to the status in zzal.a.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzal;

public final class SetResultCallback extends ResultCallbacks {
    public final ResultHolder resultHolder;

    public SetResultCallback(ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzc(boolean success) {
        StatusResult result = new StatusResult(success ? Status.RESULT_SUCCESS : zzal.a);
        this.resultHolder.setResult(result);
    }
}
