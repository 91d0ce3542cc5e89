package unnamed

/**
 * Compares values associated with indices according to [values].
 */
class IndexComparator<T>(@JvmField val values: IntArray) : Comparator<Number> {
    override fun compare(a: Number, b: Number): Int {
        // Orders indices by their entries in values; an out of range index throws.
        return values[a.toInt()].compareTo(values[b.toInt()])
    }
}
