/*
 * Runnable that handles a failed ConnectionResult for a zap callback. It tries, in order, the
 * result's own resolution, then an error resolution from GoogleApiAvailability, then a dialog for
 * error 18, and otherwise hands the failure back to the callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zap;
import com.google.android.gms.common.internal.Preconditions;

public final class ResolutionRunnable implements Runnable {
    public final zap callback;
    public final ConnectionRequest request;

    public ResolutionRunnable(zap callback, ConnectionRequest connectionRequest) {
        this.callback = callback;
        this.request = connectionRequest;
    }

    @Override
    public final void run() {
        int errorCode;
        zap callback = this.callback;
        // Nothing happens unless callback.b is true.
        if (!callback.b) {
            return;
        }
        ConnectionRequest connectionRequest = this.request;
        ConnectionResult connectionResult = connectionRequest.connectionResult;
        if (connectionResult.hasResolution()) {
            // The resolution is checked to be non-null, and GoogleApiActivity is started with
            // request code 1 for the stored request id.
            callback.a.startActivityForResult(GoogleApiActivity.zaa(callback.getActivity(), Preconditions.checkNotNull(connectionResult.getResolution()), connectionRequest.requestId, false), 1);
            return;
        }
        Activity activity = callback.getActivity();
        errorCode = connectionResult.getErrorCode();
        GoogleApiAvailability googleApiAvailability = callback.e;
        // If a resolution intent exists for this error code, zab is called with request code 2.
        if (googleApiAvailability.getErrorResolutionIntent(activity, errorCode, null) != null) {
            googleApiAvailability.zab(callback.getActivity(), callback.a, connectionResult.getErrorCode(), 2, callback);
            return;
        }
        // 18 is ConnectionResult.SERVICE_UPDATING. A dialog is shown, and a DialogDismissTask
        // holding this runnable and the dialog is registered with the application context.
        if (connectionResult.getErrorCode() == 18) {
            Dialog dialog = googleApiAvailability.zaf(callback.getActivity(), callback);
            googleApiAvailability.zag(callback.getActivity().getApplicationContext(), new DialogDismissTask(this, dialog));
        } else {
            int requestId = connectionRequest.requestId;
            // c is cleared before b is called with the result and the request id.
            callback.c.set(null);
            callback.b(connectionResult, requestId);
        }
    }
}
