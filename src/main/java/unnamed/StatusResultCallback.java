/*
 * Receives a bare integer status code, wraps it in a Status and sets that as the result of the
 * pending MessageServiceCall.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends com.google.android.gms.common.internal.service.zaa {
    public final MessageServiceCall request;

    public StatusResultCallback(MessageServiceCall request) {
        this.request = request;
    }

    @Override
    public final void zab(int statusCode) {
        Status status = new Status(statusCode);
        request.setResult(status);
    }
}
