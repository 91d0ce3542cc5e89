/*
 * Singleton comparator that sorts zzv objects by descending zzj.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzv;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // For example, first.zzj = 3 and second.zzj = 7 give 4, so second sorts before first.
        return ((zzv) second).zzj - ((zzv) first).zzj;
    }
}
