/*
 * Stateless comparator, shared through INSTANCE, that orders lists of ScoredItem by the maximum of
 * each list.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MaxItemComparator
        implements Comparator {
    public static final MaxItemComparator INSTANCE = new MaxItemComparator();

    // Orders lists by their greatest element.
    @Override
    public final int compare(Object object, Object object2) {
        List list = (List)object2;
        // Collections.max needs a non-empty list of mutually comparable elements. An empty list
        // throws NoSuchElementException.
        return ((ScoredItem)Collections.max((List)object)).compareWith((ScoredItem)Collections.max(list));
    }
}
