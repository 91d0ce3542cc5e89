package unnamed

/**
 * Key made of a list of entries and an index; two keys are equal when both match.
 */
class ItemKey(private val items: ItemList<AccountInfo.Entry>, private val index: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemKey) return false

        return index == other.index && items == other.items
    }

    override fun hashCode(): Int {
        // Combines both fields that equals compares, so equal keys always hash alike.
        return 31 * items.hashCode() + index
    }
}
