/*
 * Shared stateless predicate that accepts an int only when zzhj.zza maps it to a nonzero value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzadz;
import com.google.android.gms.internal.measurement.zzhj;

public final class NonZeroIntPredicate implements zzadz {
    public static final NonZeroIntPredicate INSTANCE = new NonZeroIntPredicate();

    @Override
    public final boolean zza(int i) {
        return zzhj.zza(i) != 0;
    }
}
