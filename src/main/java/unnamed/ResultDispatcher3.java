/*
 * Reads two ints from a zzcch source, zza first and zzb second, wraps them in a new zzcdr and
 * passes it to zzg of the zzcdd argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzcdd;
import com.google.android.gms.internal.ads.zzcdr;
import com.google.android.gms.internal.ads.zzfii;

public final class ResultDispatcher3 implements zzfii {
    public final zzcch source;

    public ResultDispatcher3(zzcch source) {
        this.source = source;
    }

    @Override
    public final void zza(Object obj) {
        int first;
        int second;
        first = this.source.zza();
        second = this.source.zzb();
        ((zzcdd) obj).zzg(new zzcdr(first, second));
    }
}
