package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

/**
 * Client builder that passes every argument through to a new zzap.
 */
public final class AuthClientBuilder2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // obj must be a zzr. Any other type throws ClassCastException here.
        zzr zzrVar = (zzr) obj;
        return new zzap(context, looper, clientSettings, zzrVar, connectionCallbacks, onConnectionFailedListener);
    }
}
