/*
 * Function that casts its input to zzato and passes that object's zzb to the transformer's a
 * method, together with the ratio and flag fixed at construction. It returns whatever that call
 * returns, and a non-zzato input makes the cast throw.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzdtg;
import com.google.android.gms.internal.ads.zzgub;

public final class BufferTransformer implements zzgub {
    public final zzdtg transformer;
    public final double ratio;
    public final boolean flag;

    public BufferTransformer(zzdtg zzdtg, double d, boolean z) {
        this.transformer = zzdtg;
        this.ratio = d;
        this.flag = z;
    }

    @Override
    public final Object apply(Object obj) {
        return this.transformer.a(((zzato) obj).zzb, this.ratio, this.flag);
    }
}
