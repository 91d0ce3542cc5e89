/*
 * Exposes an open-addressing map's keys as a read-only Set. Size, emptiness and membership come
 * straight from the map, and containsAll returns true for an empty collection.
 */
package unnamed

class ReadOnlyKeySet<K : Any, V>(val map: OpenAddressMap<K, V>) : Set<K> {

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun contains(element: K): Boolean = map.hasKey(element)

    override fun containsAll(elements: Collection<K>): Boolean {
        if (elements.isEmpty()) return true
        return elements.all { contains(it) }
    }

    // Walks the control words group by group and yields the keys of the full slots
    override fun iterator(): Iterator<K> = iterator {
        val keys = map.keys
        val ctrl = map.control
        // The final control word is never visited, and a map with fewer than two words yields no
        // keys.
        val lastIndex = ctrl.size - 2
        if (lastIndex < 0) return@iterator

        for (i in 0..lastIndex) {
            val g = ctrl[i]
            val inv = g.inv()
            if (((inv shl 7) and g and -9187201950435737472L) == -9187201950435737472L) {
                continue
            }
            // For i below lastIndex this gives 8 slots, and for i equal to lastIndex it gives 7.
            // With lastIndex 2, groups 0 and 1 scan 8 slots each and group 2 scans 7.
            val groupMask = (i - lastIndex).inv()
            val shift2 = groupMask ushr 31
            val count = 8 - shift2
            var k = 0
            var g1 = g
            while (k < count) {
                val charRates = g1 and 255L
                // A control byte below 128 marks a slot that holds a key.
                if (charRates < 128L) {
                    // Slot index is group times 8 plus byte position, so byte 3 of group 1 is key
                    // 11.
                    val keyIndex = (i shl 3) + k
                    @Suppress("UNCHECKED_CAST")
                    val key = keys[keyIndex] as K
                    yield(key)
                }
                g1 = g1 shr 8
                k++
            }
            if (count != 8) {
                return@iterator
            }
        }
    }
}
