/*
 * Runnable whose kind field, fixed by the constructor used, picks one of two tasks. With a
 * RoutingHolder and an AudioRouting, it reads the currently routed device and, if there is one,
 * posts a RouteNotifier for it to the holder's handler. With a zzlj and a Bundle, it builds a
 * conditional property from the bundle's keys into a zzah and passes it on, unless the service's
 * zzB check is false or building the expired event throws IllegalArgumentException.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzpp;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public EventRunnable(final RoutingHolder o, final AudioRouting o2) {
        this.kind = 1;
        this.target = o;
        this.payload = o2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The default branch serves kind 1; a null routed device means nothing is posted.
            default: {
                final RoutingHolder routingHolder = (RoutingHolder) this.target;
                final AudioDeviceInfo routedDevice = ((AudioRouting)this.payload).getRoutedDevice();
                if (routedDevice != null) {
                    routingHolder.handler.post(new RouteNotifier(1, routingHolder, routedDevice));
                    break;
                }
                break;
            }
            case 0: {
                final zzlj frontend = (zzlj)this.payload;
                frontend.zzg();
                frontend.a();
                final Bundle bundle = (Bundle)this.target;
                // The bundle must be non-null and carry a non-empty "name", otherwise these checks
                // throw before anything is built.
                Preconditions.checkNotNull(bundle);
                final String name = Preconditions.checkNotEmpty(bundle.getString("name"));
                final zzic service = frontend.a;
                if (!service.zzB()) {
                    service.zzaW().zzk().zza("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                final zzpl property = new zzpl(0L, null, name, "");
                zzbh expiredEvent;
                try {
                    final zzpp utils = service.zzk();
                    bundle.getString("app_id");
                    expiredEvent = utils.D(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), 0L, true);
                }
                catch (IllegalArgumentException ex) {
                    return;
                }
                // Creation timestamp, active flag, trigger event name, trigger timeout and time to
                // live are copied straight from the bundle.
                final zzah conditionalProperty = new zzah(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                service.zzt().l(conditionalProperty);
                break;
            }
        }
    }

    public EventRunnable(final zzlj o, final Bundle o2) {
        this.kind = 0;
        this.target = o2;
        this.payload = o;
    }
}
