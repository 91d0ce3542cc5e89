/*
 * Mapping function that casts its argument to zzamw and returns the same object; reading zzamp.zza
 * does not affect the result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzamw;
import com.google.android.gms.internal.ads.zzgub;

public final class IdentityMapper implements zzgub {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public final Object apply(Object obj) {
        zzamw zzamw = (zzamw) obj;
        int i = zzamp.zza;
        return zzamw;
    }
}
