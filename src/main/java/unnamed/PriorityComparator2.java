/*
 * Orders ScrollMetrics by ascending startValue, found by subtracting the second's startValue from
 * the first's.
 */
package unnamed;

import java.util.Comparator;

public final class PriorityComparator2 implements Comparator {
    public static final PriorityComparator2 INSTANCE = new PriorityComparator2();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ScrollMetrics second = (ScrollMetrics) obj2;
        return ((ScrollMetrics) obj).startValue - second.startValue;
    }
}
