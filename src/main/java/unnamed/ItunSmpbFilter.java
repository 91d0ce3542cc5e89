/*
 * Predicate that accepts a zzajt only when its zzb field equals "iTunSMPB"; a null zzb throws
 * NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzajt;
import com.google.android.gms.internal.ads.zzgul;

public final class ItunSmpbFilter implements zzgul {
    public static final ItunSmpbFilter INSTANCE = new ItunSmpbFilter();

    @Override
    public final boolean zza(Object obj) {
        return ((zzajt) obj).zzb.equals("iTunSMPB");
    }
}
