/*
 * Read-only collection view of a TrieMap's values. size and contains delegate to the map, and
 * iteration starts at its root with eight node iterators.
 */
package unnamed

public class MapValuesView<K, V>(public val map: TrieMap<K, V>) : AbstractCollection<V>() {
    override val size: Int
        get() = map.entryCount

    override fun contains(element: V): Boolean = map.containsValue(element)

    override fun iterator(): Iterator<V> = MapValuesIterator(
        map.root,
        Array<TrieNodeIterator<K, V>>(8) { NodeValuesIterator() }
    )
}
