/*
 * Connects one Api.Client's binding and sign-in events to its GoogleApiManager. A binding report
 * is wrapped in a ConnectionResultRunnable and posted to the manager's n rather than handled
 * inline. The zacl callbacks look up the zabk stored for this apiKey in the manager's map j and
 * forward results or suspensions to it, doing nothing when none is registered. A sign-in result is
 * kept in accountAccessor and scopes, and getRemoteService is called at once only if
 * remoteServiceReady is already true.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabk;
import com.google.android.gms.common.api.internal.zacl;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Objects;
import java.util.Set;

public final class ApiClientCallbacks implements BaseGmsClient.ConnectionProgressReportCallbacks, zacl {
    public final GoogleApiManager apiManager;
    public final Api.Client client;
    public final ApiKey apiKey;
    /**
     * Both stay null until zac gets a non-null accessor and a non-null scope set, and they are
     * stored together.
     */
    public IAccountAccessor accountAccessor = null;
    public Set scopes = null;
    public boolean remoteServiceReady = false;

    public ApiClientCallbacks(GoogleApiManager googleApiManager, Api.Client client, ApiKey apiKey) {
        Objects.requireNonNull(googleApiManager);
        this.apiManager = googleApiManager;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        ConnectionResultRunnable runnable = new ConnectionResultRunnable(this, connectionResult);
        GoogleApiManager googleApiManager = this.apiManager;
        googleApiManager.n.post(runnable);
    }

    @Override // com.google.android.gms.common.api.internal.zacl
    public final void zaa(ConnectionResult connectionResult) {
        // A missing connection for this key means the failure is dropped without error.
        zabk connection = (zabk) this.apiManager.j.get(this.apiKey);
        if (connection != null) {
            connection.zab(connectionResult);
        }
    }

    @Override // com.google.android.gms.common.api.internal.zacl
    public final void zab(int i) {
        zabk connection = (zabk) this.apiManager.j.get(this.apiKey);
        if (connection == null) {
            return;
        }
        // When the connection's i flag is set, a suspension is reported as a failure with
        // ConnectionResult code 17 instead of calling onConnectionSuspended.
        if (connection.i) {
            connection.zab(new ConnectionResult(17));
        } else {
            connection.onConnectionSuspended(i);
        }
    }

    @Override // com.google.android.gms.common.api.internal.zacl
    public final void zac(IAccountAccessor iAccountAccessor, Set set) {
        // A null accessor or scope set is logged with a stack trace and reported through zaa as
        // code 4, leaving the stored fields unchanged.
        if (iAccountAccessor == null || set == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            zaa(new ConnectionResult(4));
            return;
        }
        this.accountAccessor = iAccountAccessor;
        this.scopes = set;
        // If remoteServiceReady is false, only the stored values change and no remote call is made
        // here.
        if (this.remoteServiceReady) {
            this.client.getRemoteService(iAccountAccessor, set);
        }
    }
}
