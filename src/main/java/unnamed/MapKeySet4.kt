/*
 * A live key view of a TokenMap. Size, lookups, iteration and removals go straight to the map.
 * Additions are refused. Single and bulk removals check the map's mutability first.
 */
package unnamed

class MapKeySet4<E>(private val map: TokenMap<E, *>) : AbstractSetBase<E>() {
    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()
    override operator fun contains(element: E) = map.containsKey(element)
    /**
     * Keys cannot be added without values, so this always throws.
     */
    override fun add(element: E): Boolean = throw UnsupportedOperationException()
    override fun remove(element: E): Boolean {
        map.checkIsMutable()
        // Removal goes by index: a missing key gives a negative index and returns false with the
        // map unchanged.
        val index = map.indexOf(element)
        return if (index >= 0) {
            map.removeAt(index)
            true
        } else false
    }

    override fun iterator(): MutableIterator<E> = TokenMap.KeyIterator(map)

    override fun clear() = map.clear()

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun removeAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        // Mutability is checked before delegating to the generic bulk removal, so a read-only map
        // fails early.
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }
}
