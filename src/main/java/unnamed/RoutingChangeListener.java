/*
 * Reacts to audio routing changes by handing the monitor and the new routing to an EventRunnable
 * on the zzdi.zza executor, so the callback thread only schedules the work.
 */
package unnamed;

import android.media.AudioRouting;

import com.google.android.gms.internal.ads.zzdi;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {

    public final RoutingMonitor monitor;

    public RoutingChangeListener(RoutingMonitor routingMonitor) {
        this.monitor = routingMonitor;
    }

    @Override // android.media.AudioRouting.OnRoutingChangedListener
    public final void onRoutingChanged(AudioRouting audioRouting) {
        RoutingMonitor routingMonitor = this.monitor;
        // A null target drops the event before any task is queued.
        if (routingMonitor.target == null) {
            return;
        }
        zzdi.zza().execute(new EventRunnable(routingMonitor, audioRouting));
    }
}
