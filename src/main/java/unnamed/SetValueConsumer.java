/*
 * Delivers a fixed event to the listener passed to zza, calling its zzb with the source's payload
 * and the stored eventId.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzeb;

public final class SetValueConsumer implements zzeb {
    public final EventSource source;
    public final int eventId;

    public SetValueConsumer(EventSource source, int eventId) {
        this.source = source;
        this.eventId = eventId;
    }

    @Override  // com.google.android.gms.internal.ads.zzeb
    public final void zza(Object object) {
        zzaz listener = (zzaz)object;
        int state = ProviderOwner.sequence;
        listener.zzb(this.source.payload, this.eventId);
    }
}
