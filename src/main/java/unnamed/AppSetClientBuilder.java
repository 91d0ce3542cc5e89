/*
 * Builds the Play services client for the API this builder is registered with, passing the
 * context, looper, settings and both connection callbacks into a new zzd instance.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class AppSetClientBuilder extends Api.AbstractClientBuilder {
    public AppSetClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument obj is not forwarded, and the constant 300 is passed as written.
        return new com.google.android.gms.internal.appset.zzd(context, looper, 300, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
