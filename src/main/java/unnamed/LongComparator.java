/*
 * Singleton comparator that orders boxed Long values ascending; a null or non-Long argument throws
 * on cast or unboxing.
 */
package unnamed;

import java.util.Comparator;

public final class LongComparator implements Comparator {
    public static final LongComparator INSTANCE = new LongComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Long.compare(((Long) first).longValue(), ((Long) second).longValue());
    }
}
