/*
 * Forwards video listener callbacks to a zzdxf target: zza ignores its four ints and calls c.zzc,
 * zzb calls c.zza, and zzc calls m.zza. The target is cast on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbyz;
import com.google.android.gms.internal.ads.zzdxf;

public final class VideoEventForwarder implements zzbyz {
    public final Object target;

    public VideoEventForwarder(Object target) {
        this.target = target;
    }

    @Override
    public void zza(int i, int i2, int i3, int i4) {
        zzdxf zzdxf2 = (zzdxf) this.target;
        zzdxf2.c.zzc();
    }

    @Override
    public void zzb() {
        zzdxf zzdxf2 = (zzdxf) this.target;
        zzdxf2.c.zza();
    }

    @Override
    public void zzc() {
        zzdxf zzdxf3 = (zzdxf) this.target;
        zzdxf3.m.zza();
    }
}
