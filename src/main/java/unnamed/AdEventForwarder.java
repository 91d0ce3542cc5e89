/*
 * Relays ad listener callbacks to an event sink, tagging each one with the long id held in the
 * request state's field a. Callbacks zza, zze, zzf and zzg each map to their own sink method. The
 * two callbacks that carry an int code both go to the sink's zzf. Callbacks zzd, zzh and zzi are
 * ignored.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbg;
import com.google.android.gms.internal.ads.zzebw;
import com.google.android.gms.internal.ads.zzecd;

public final class AdEventForwarder extends zzbg {
    public final zzebw eventSink;
    public final zzecd requestState;

    public AdEventForwarder(zzecd zzecdVar, zzebw zzebwVar) {
        super();
        this.eventSink = zzebwVar;
        this.requestState = zzecdVar;
    }

    @Override
    public final void zza() {
        // The id is read from the request state on every call rather than cached at construction.
        this.eventSink.zzi(this.requestState.a);
    }

    @Override
    public final void zzb(int i) {
        this.eventSink.zzf(this.requestState.a, i);
    }

    @Override
    public final void zzc(com.google.android.gms.ads.internal.client.zze zzeVar) {
        long j = this.requestState.a;
        // Only the object's integer field zza is forwarded, so the sink receives it exactly as it
        // receives zzb's argument.
        int i = zzeVar.zza;
        this.eventSink.zzf(j, i);
    }

    /**
     * Does nothing, so no event reaches the sink for this callback.
     */
    @Override
    public final void zzd() {
    }

    @Override
    public final void zze() {
        this.eventSink.zze(this.requestState.a);
    }

    @Override
    public final void zzf() {
        this.eventSink.zzg(this.requestState.a);
    }

    @Override
    public final void zzg() {
        this.eventSink.zzh(this.requestState.a);
    }

    @Override
    public final void zzh() {
    }

    @Override
    public final void zzi() {
    }
}
