/*
 * Map entry that writes through to its snapshot map, but only while the map is unchanged since the
 * iterator read it.
 */
package unnamed

/**
 * Entry for a snapshot map.
 */
class SnapshotEntry(val map: MapEntryIteratorBase<Any?, Any?>) : MutableMap.MutableEntry<Any?, Any?> {
    /**
     * Key and value are both read once at construction; map.entry must be non-null, or this
     * throws.
     */
    var current: Any? = map.entry!!.value
    override val value: Any?
        get() = current
    override val key: Any? = map.entry!!.key

    override fun setValue(newValue: Any?): Any? {
        val iterator = map

        return iterator.owner.run {
            if (currentRecord().modification == iterator.modification) {
                val oldValue = current
                put(key, newValue)
                current = newValue
                oldValue
            } else {
                SnapshotErrors.concurrentModification()
                null
            }
        }
    }
}
