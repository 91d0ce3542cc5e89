/*
 * Copies the proto's items, and when bit 0x1 of presenceBits is set, rebuilds each item at or past
 * flaggedStartIndex with bit 0x2 set and flagged true. Earlier items are kept as the same objects.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

public class ItemList(
    type: ItemListProto
) {
    public val items: List<Item>

    init {
        var items: List<Item> = type.itemsList
        // With the bit clear, flaggedStartIndex is ignored and the list is used unchanged.
        if ((type.presenceBits and 0x1) == 0x1) {
            val itemsCount = type.flaggedStartIndex
            // Items from the flagged start index onwards are rebuilt with the flag set.
            items = items.mapIndexed { index, item ->
                val builder = if (index >= itemsCount) {
                    Item.newBuilder(item).apply {
                        this.bitField = this.bitField or 0x2
                        this.flagged = true
                    }
                } else {
                    null
                }
                builder?.buildPartial()?.also {
                    // A rebuilt item that is not fully initialized aborts construction.
                    if (!it.isInitialized()) {
                        throw UninitializedMessageException(it)
                    }
                } ?: item
            }
        }
        this.items = items
    }

    public fun getItem(
        index: Int
    ): Item {
        // An out-of-range index throws IndexOutOfBoundsException.
        return items[index]
    }
}
