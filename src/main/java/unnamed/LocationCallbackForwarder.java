/*
 * Forwards location callbacks to a listener reached through the holder. Each callback wraps its
 * data in a runnable and passes it to notifyListener on the object that holder.zza() returns.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.internal.location.zzdq;
import com.google.android.gms.location.zzx;

public final class LocationCallbackForwarder extends zzx {
    public final zzdq holder;

    public LocationCallbackForwarder(zzdq holder) {
        this.holder = holder;
    }

    @Override // com.google.android.gms.location.zzx
    public final void zzd(Location location) {
        this.holder.zza().notifyListener(new LocationNotifyRunnable(this, location));
    }

    @Override // com.google.android.gms.location.zzx
    public final void zze() {
        // This runnable carries no location, only this forwarder.
        this.holder.zza().notifyListener(new EmptyNotifyRunnable(this));
    }
}
