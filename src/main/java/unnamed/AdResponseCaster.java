/*
 * Casts the given object to zzamw and returns that same reference, serving as a zzgub function.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzamw;
import com.google.android.gms.internal.ads.zzgub;

public final class AdResponseCaster implements zzgub {
    @Override // com.google.android.gms.internal.ads.zzgub
    public final Object apply(Object obj) {
        return (zzamw) obj;
    }
}
