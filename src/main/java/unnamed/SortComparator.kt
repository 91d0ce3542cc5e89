package unnamed

/**
 * Comparators for sorting.
 */
internal class SortComparator(private val comparisonMode: Int) : Comparator<Any> {
    /**
     * Both arguments must match the mode's type, or the cast throws.
     */
    override fun compare(a: Any, b: Any): Int {
        return when (comparisonMode) {
            0 -> (a as OrderedEntries.Entry).order.compareTo((b as OrderedEntries.Entry).order)
            else -> {
                // Entries of this kind all compare as equal.
                a as UnorderedEntry
                // The casts still check the types even though the result is always 0.
                b as UnorderedEntry
                0
            }
        }
    }
}
