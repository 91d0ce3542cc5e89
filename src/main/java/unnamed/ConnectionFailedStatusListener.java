/*
 * Fails a pending status result when a Google API client cannot connect.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.api.internal.zaaz;

public final class ConnectionFailedStatusListener implements GoogleApiClient.OnConnectionFailedListener {
    public final StatusPendingResult pendingResult;

    /**
     * The client argument is not kept; only the pending result is stored.
     */
    public ConnectionFailedStatusListener(zaaz client, StatusPendingResult statusPendingResult) {
        this.pendingResult = statusPendingResult;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The connection result is ignored, so the pending result always gets status code 8
        // whatever the reason for the failure.
        this.pendingResult.setResult(new Status(8));
    }
}
