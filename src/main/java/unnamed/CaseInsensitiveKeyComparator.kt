/*
 * Orders items by a string key taken from each item, comparing the keys with case ignored.
 */
package unnamed

import java.util.Comparator

class CaseInsensitiveKeyComparator<T>(val keySelector: (T) -> String) : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val key1 = keySelector(first)
        val key2 = keySelector(second)

        return key1.compareTo(key2, true)
    }
}
