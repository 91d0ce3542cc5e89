/*
 * Read-only key view of a HashTrieMap: size and lookups delegate to the map, and iteration walks
 * the trie from its root.
 */
package unnamed

class MapKeySet2<K, V>(val map: HashTrieMap<K, V>) : BaseSet<K>(), FrozenSet<K> {
    override val size: Int
        get() = map.count

    override fun contains(element: K): Boolean {
        return map.containsKey(element)
    }

    override fun iterator(): Iterator<K> {
        return HashTrieMapKeyIterator<K, V>(map.root, arrayOfNulls<HashTrieNodeIterator>(8).apply {
            this.indices.forEach { i ->
                this[i] = HashTrieKeyIterator<K, V>()
            }
        })
    }
}
