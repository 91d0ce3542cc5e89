/*
 * Returns the last element of a list by index, so [3, 8, 5] gives the element at size - 1 = 2,
 * which is 5. An empty list is reported through Diagnostics.reportEmptyList and gives null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

public final class ListUtils {
    public static Object lastElement(List list) {
        if (list != null) {
            if (list.isEmpty()) {
                Diagnostics.reportEmptyList();
                return null;
            } else {
                int size = list.size();
                int i = size - 1;
                return list.get(i);
            }
        } else if (list instanceof SortedSet) {
            return ((SortedSet) list).last();
        } else {
            Iterator iterator = list.iterator();
            Object element;
            do {
                element = iterator.next();
            } while (iterator.hasNext());
            return element;
        }
    }
}
