/*
 * On each invoke, builds a SlotMap from every slot of the SlotTable, presized to the slot count. A
 * slot is keyed by its kind alone, or by a CompositeKey of kind and payload when the payload is
 * non-null.
 */
package unnamed

class IndexedMapSupplier(
    private val items: SlotTable
) : Supplier<Any> {
    override fun invoke(): Any {
        val list = items
        val entries = list.slots

        val generatedList = SlotMapBuilder<Any>(entries.size)

        for(entry in entries) {
            entry as SlotHolder

            SlotMap.put(
                generatedList,
                entry.payload?.let {
                    CompositeKey(entry.kind, entry.payload)
                } ?: entry.kind,
                entry
            )
        }
        return SlotMap(generatedList)
    }
}
