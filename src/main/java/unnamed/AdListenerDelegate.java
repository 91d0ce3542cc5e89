/*
 * Turns each of seven callbacks into a call on the wrapped listener's b object, always passing the
 * listener's a field first and any callback argument after it. The delegate keeps no state beyond
 * the listener reference.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzccx;
import com.google.android.gms.internal.ads.zzcdc;
import com.google.android.gms.internal.ads.zzech;

public final class AdListenerDelegate extends zzcdc {
    public final zzech listener;

    public AdListenerDelegate(zzech listener) {
        this.listener = listener;
    }

    @Override
    public final void zze() {
        zzech target = this.listener;
        target.b.zzm(target.a);
    }

    @Override
    public final void zzf() {
        zzech target = this.listener;
        target.b.zzo(target.a);
    }

    @Override
    public final void zzg(zzccx item) {
        zzech target = this.listener;
        target.b.zzp(target.a, item);
    }

    @Override
    public final void zzh(int i) {
        zzech target = this.listener;
        target.b.zzn(target.a, i);
    }

    @Override
    public final void zzi(com.google.android.gms.ads.internal.client.zze error) {
        zzech target = this.listener;
        // The error callback ends in the same zzn call as the integer callback, so an error is
        // passed on as its zza field rather than as the error object.
        target.b.zzn(target.a, error.zza);
    }

    @Override
    public final void zzj() {
        zzech target = this.listener;
        target.b.zzq(target.a);
    }

    @Override
    public final void zzk() {
        zzech target = this.listener;
        target.b.zzr(target.a);
    }
}
