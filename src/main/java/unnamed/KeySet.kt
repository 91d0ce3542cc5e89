/*
 * Presents a TrieMapBuilder's keys as a mutable set view. Size, contains, remove and clear go
 * straight to the map, so changes show on both sides, while add throws.
 */
package unnamed

class KeySet<K, V>(
    @JvmField val map: TrieMapBuilder<K, V>,
) : MutableSetBase<K>(0) {
    override val size: Int
        get() = map.size

    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }

    override fun contains(element: K): Boolean {
        return map.containsKey(element)
    }

    override fun iterator(): MutableIterator<K> {
        // Each call builds a fresh path of eight TrieNodeKeyIterator objects, so separate
        // iterators do not share path state.
        val path = Array<TrieNodeIterator<K, V>>(8) { TrieNodeKeyIterator<K, V>() }
        return TrieKeyIterator<K, V>(map, path)
    }

    override fun remove(element: K): Boolean {
        if (map.containsKey(element)) {
            map.remove(element)
            return true
        }
        return false
    }
}
