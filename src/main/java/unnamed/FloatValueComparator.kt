/*
 * Sorts map entries by the Scorer's score of their keys; each argument must be a Map.Entry or the
 * cast throws.
 */
package unnamed

import java.util.Comparator

class FloatValueComparator<T>(val scorer: Scorer) : Comparator<T> {


    // Entries with higher scores sort first.
    override fun compare(first: T, second: T): Int {
        val f1 = scorer.score((second as Map.Entry<*, *>).key)
        val f2 = scorer.score((first as Map.Entry<*, *>).key)
        return f1.compareTo(f2)
    }
}
