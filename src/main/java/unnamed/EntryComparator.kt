/*
 * Compares cache entries by priority first and falls back to hashCode when priorities tie.
 */
package unnamed

import java.util.Comparator

object EntryComparator : Comparator<CacheEntry> {
    override fun compare(lhs: CacheEntry, rhs: CacheEntry): Int {
        // Arguments are swapped here, so priority is ordered opposite to the hashCode tie-break
        // below.
        val priorityCompare = compareInts(rhs.priority, lhs.priority)
        return if (priorityCompare != 0) {
            priorityCompare
        } else {
            compareInts(lhs.hashCode(), rhs.hashCode())
        }
    }
}
