/*
 * Client builder called by the common API framework to create the connection client: it casts the
 * untyped API options to zbv and passes them, with the context, looper, client settings and both
 * connection callbacks, into a new zbau.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbv;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbau;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Options of any other type fail here with ClassCastException.
        zbv authOptions = (zbv) apiOptions;
        return new zbau(context, looper, authOptions, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
