/*
 * Comparator that orders two timeline entries by TimelineEntries.compare.
 */
package unnamed;

import java.util.Comparator;

public final class TimelineComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        TimelineEntry firstEntry = (TimelineEntry) obj;
        TimelineEntry secondEntry = (TimelineEntry) obj2;
        ClassifiedArgs classifiedArgs = TimelineDefaults.args;
        Integer result = TimelineEntries.compare(firstEntry, secondEntry);
        // A null result from the comparison counts as equal and returns 0, so in a stable sort
        // those entries keep their relative order.
        return result != null ? result.intValue() : 0;
    }
}
