/*
 * Builds the client for a Google Play services API: buildClient casts the options object to zzr
 * and hands it, with the context, looper, client settings and both connection callbacks, to a new
 * zzap, which it returns.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

public final class AuthClientBuilder2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // apiOptions must be a zzr. Any other type throws ClassCastException here.
        zzr options = (zzr) apiOptions;
        // Every other argument passes through unchanged; only the options object gets a concrete
        // type.
        return new zzap(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
