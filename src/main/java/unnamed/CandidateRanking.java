/*
 * Ranks a zzv candidate for sorting. compareTo chains zzgwz comparisons on isFormatSupported first
 * and isDefault second, so format support decides before the default flag.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwz;
import com.google.android.gms.internal.ads.zzng;
import com.google.android.gms.internal.ads.zzv;

public final class CandidateRanking implements Comparable {
    public final boolean isDefault;
    public final boolean isFormatSupported;

    public CandidateRanking(final zzv zzv, final int n) {
        // The default flag is true when the lowest bit of zze is set.
        this.isDefault = ((zzv.zze & 0x1) == 0x1);
        this.isFormatSupported = zzng.zzad(n, false);
    }

    @Override
    public final int compareTo(final Object o) {
        return zzgwz.zzg().zzd(isFormatSupported, ((CandidateRanking)o).isFormatSupported).zzd(isDefault, ((CandidateRanking)o).isDefault).zze();
    }
}
