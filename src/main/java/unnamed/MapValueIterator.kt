/*
 * Iterates the values of a KeyedMap. Each call advances past the pending entry and returns its
 * value, and ThrowHelper is called when no entry remains.
 */
package unnamed

class MapValueIterator<out K, out V>(map: KeyedMap<out K, out V?, *>, iterator: Iterator<V>) :
    MapEntryIteratorBase<K, V>(map, iterator),
    MutableIterator<V> {

    override fun next(): V {
        val entry = nextEntry
        if (entry != null) {
            advance()
            return entry.value
        }
        ThrowHelper.noSuchElement()
    }
}
