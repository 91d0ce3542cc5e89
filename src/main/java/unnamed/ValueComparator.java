/*
 * Orders zzkk values by calling a function from runtime.zzi() with context and both values. The
 * result must be a zzkm, or checkState throws IllegalStateException, and its number truncated to
 * int is the answer. Nulls sort after all non-null values, and two nulls compare equal.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.gtm.zzbv;
import com.google.android.gms.internal.gtm.zzdi;
import com.google.android.gms.internal.gtm.zzkk;
import com.google.android.gms.internal.gtm.zzkm;
import com.google.android.gms.internal.gtm.zzkn;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public final zzkn runtime;
    public final zzbv context;

    public ValueComparator(zzkn runtime, zzbv context) {
        this.runtime = runtime;
        this.context = context;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        zzkk first = (zzkk) obj;
        zzkk second = (zzkk) obj2;
        if (first == null) {
            return second == null ? 0 : 1;
        }
        if (second == null) {
            return -1;
        }
        zzdi functions = this.runtime.zzi();
        zzkk[] arguments = {first, second};
        zzkk result = functions.zzd(this.context, arguments);
        Preconditions.checkState(result instanceof zzkm);
        // The cast truncates toward zero, so 0.7 becomes 0 and counts as equal, and -1.5 becomes
        // -1.
        return (int) ((zzkm) result).zzi().doubleValue();
    }
}
