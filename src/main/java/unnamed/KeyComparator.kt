/*
 * Orders keyed entries by their keys, which must be mutually Comparable.
 */
package unnamed

class KeyComparator<T> : Comparator<KeyedEntry<T>> {

    override fun compare(o1: KeyedEntry<T>, o2: KeyedEntry<T>): Int {
        @Suppress("UNCHECKED_CAST")
        return (o1.key as Comparable<Any?>).compareTo(o2.key)
    }
}
