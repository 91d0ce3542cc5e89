/*
 * A stateless predicate, shared through INSTANCE, that accepts a zzakb entry only when zza is
 * "com.apple.iTunes" and zzb is "iTunSMPB".
 */
package unnamed;

import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzgul;

public final class ItunesGaplessTagMatcher implements zzgul {
    public static final ItunesGaplessTagMatcher INSTANCE = new ItunesGaplessTagMatcher();

    @Override  // com.google.android.gms.internal.ads.zzgul
    public final boolean zza(Object obj) {
        zzakb metadataEntry = (zzakb) obj;
        // equals is called on the entry's fields, so a null zza or zzb throws.
        return metadataEntry.zza.equals("com.apple.iTunes") && metadataEntry.zzb.equals("iTunSMPB");
    }
}
