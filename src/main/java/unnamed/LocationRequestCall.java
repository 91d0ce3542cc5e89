/*
 * A remote call for the location API. When accept receives a zzec client and a
 * TaskCompletionSource, it passes the stored PendingIntent, the LocationRequest and the caller's
 * source to the client's zzu, in that order.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzcg;
import com.google.android.gms.internal.location.zzec;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestCall implements RemoteCall {
    public final LocationRequest locationRequest;
    public final PendingIntent pendingIntent;

    public LocationRequestCall(LocationRequest locationRequest2, PendingIntent pendingIntent2) {
        this.pendingIntent = pendingIntent2;
        this.locationRequest = locationRequest2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        zzec client = (zzec) obj;
        Api.ClientKey clientKey = zzcg.a;
        // accept itself neither completes nor fails the task; the source is only handed on to zzu.
        client.zzu(this.pendingIntent, this.locationRequest, source);
    }
}
