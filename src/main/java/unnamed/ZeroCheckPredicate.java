/*
 * Shared stateless predicate that accepts an int exactly when zzjd.zza maps it to a nonzero value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzadz;
import com.google.android.gms.internal.measurement.zzjd;

public final class ZeroCheckPredicate implements zzadz {
    public static final ZeroCheckPredicate INSTANCE = new ZeroCheckPredicate();

    @Override
    public final boolean zza(int i) {
        return zzjd.zza(i) != 0;
    }
}
