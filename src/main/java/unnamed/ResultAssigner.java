/*
 * Stores each applied value, cast to zzcyl, in the target's zzc field, and returns that same
 * target rather than a new object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcyl;
import com.google.android.gms.internal.ads.zzfnu;
import com.google.android.gms.internal.ads.zzgub;

public final class ResultAssigner implements zzgub {
    public final zzfnu target;

    public ResultAssigner(zzfnu target) {
        this.target = target;
    }

    @Override // com.google.android.gms.internal.ads.zzgub
    public final Object apply(Object obj) {
        this.target.zzc = (zzcyl) obj;
        return this.target;
    }
}
