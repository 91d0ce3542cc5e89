/*
 * Compares EntryKey objects by value, passing the second object's value first, which reverses the
 * order relative to the arguments.
 */
package unnamed;

import java.util.Comparator;

public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        EntryKey first = (EntryKey) obj;
        return NumberComparisons.compareInts(((EntryKey) obj2).value, first.value);
    }
}
