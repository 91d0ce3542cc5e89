/*
 * Client builder that ignores its options and returns a zaz client for the given context, looper,
 * settings and callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.moduleinstall.internal.zaz;

public final class ModuleInstallClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options are cast to NoOptions, so any other options type throws ClassCastException,
        // but the value is never used afterwards.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        return new zaz(context, looper, 308, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
