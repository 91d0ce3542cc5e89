/*
 * Adapts zzjq to zzcx: zze passes origin, name, params and timestamp straight to the listener's
 * onEvent.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcx;
import com.google.android.gms.measurement.internal.zzjq;

public final class EventBundleForwarder extends zzcx {

    public final zzjq listener;

    public EventBundleForwarder(zzjq listener) {
        this.listener = listener;
    }

    @Override
    public final void zze(String origin, String name, Bundle params, long timestamp) {
        this.listener.onEvent(origin, name, params, timestamp);
    }

    /**
     * Uses the listener's identity hash, so two forwarders that wrap the same listener return the
     * same value.
     */
    @Override
    public final int zzf() {
        return System.identityHashCode(this.listener);
    }
}
