/*
 * Single shared instance whose zza is true exactly when zzge.zza maps the given int to non-zero.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzadz;
import com.google.android.gms.internal.measurement.zzge;

public final class IntFlagChecker implements zzadz {
    public static final IntFlagChecker INSTANCE = new IntFlagChecker();

    @Override
    public final boolean zza(int i) {
        return zzge.zza(i) != 0;
    }
}
