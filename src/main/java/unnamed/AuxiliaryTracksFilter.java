/*
 * Singleton predicate that accepts a zzfx entry only when its zza string equals
 * "auxiliary.tracks.interleaved". Any input that is not a zzfx makes the cast throw.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzfx;
import com.google.android.gms.internal.ads.zzgul;

public final class AuxiliaryTracksFilter implements zzgul {
    public static final AuxiliaryTracksFilter INSTANCE = new AuxiliaryTracksFilter();

    @Override
    public final boolean zza(Object obj) {
        zzfx entry = (zzfx) obj;
        int i = zzamp.zza;
        return entry.zza.equals("auxiliary.tracks.interleaved");
    }
}
