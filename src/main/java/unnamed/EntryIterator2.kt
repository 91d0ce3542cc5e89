/*
 * Iterates a keyed map's keys by walking its entries, running check2 before returning each key.
 */
package unnamed

internal class EntryIterator2<K, V>(map: KeyedMap<K, V>, iterator: Iterator<MutableMap.MutableEntry<K, V>>) :
    MapEntryIteratorBase<K, V>(map, iterator), Iterator<K> {
    override fun next(): K {
        val entry = nextEntry
        if (entry != null) {
            check2()
            return entry.key
        }
        return Strings.unsupported()
    }
}
