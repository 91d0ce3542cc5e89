/*
 * A client builder for a telemetry logging API. buildClient casts the generic options object to
 * TelemetryLoggingOptions and passes it, with the context, looper, client settings and both
 * connection listeners, to a new zau client on every call. An options object of another type fails
 * with ClassCastException, while null passes the cast unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zau;

public final class TelemetryClientBuilder
extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        TelemetryLoggingOptions options = (TelemetryLoggingOptions) object;
        return new zau(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
