/*
 * Holds an event-info object, an output value and a time in milliseconds. When zza receives a
 * listener, it casts it to zznt and passes all three to its zzo method, so a listener of another
 * type fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zznt;

public final class ConfigUpdateCallback implements zzeb {
    public final zznr eventInfo;
    public final Object output;
    public final long timeMs;

    public ConfigUpdateCallback(zznr eventInfo, Object output, long timeMs) {
        this.eventInfo = eventInfo;
        this.output = output;
        this.timeMs = timeMs;
    }

    @Override // com.google.android.gms.internal.ads.zzeb
    public final void zza(Object listener) {
        ((zznt) listener).zzo(this.eventInfo, this.output, this.timeMs);
    }
}
