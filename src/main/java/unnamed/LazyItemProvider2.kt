/*
 * Supplies a lazy list's items from intervalContent: keys come from keyIndexMap with
 * intervalContent.defaultKey as fallback, content types from the interval holding an index, and
 * Item composes each entry through PinnableItems.pinnableItem with state.pinnedItems. Equality and
 * hash code depend only on intervalContent.
 */
package unnamed

/**
 * Item provider backed by the list's interval content and key-to-index map.
 */
class LazyItemProvider2(
    val state: ListState,
    val intervalContent: LazyListContent,
    val scope: ItemScope,
    val keyIndexMap: androidx.compose.foundation.lazy.layout.d
) : LazyItemProvider {
    override val intervalContentState: KeyIndexLookup
        get() = keyIndexMap

    override fun getIndex(key: Any): Int {
        return keyIndexMap.b(key)
    }

    override val itemCount: Int
        get() = intervalContent.intervals.size

    override val headerIndexes: IndexList
        get() = EmptyIndexList.INSTANCE

    /**
     * For index 7 in an interval starting at 5, the interval's type function receives local index
     * 2.
     */
    override fun getContentType(index: Int): Any? {
        val interval = intervalContent.intervals.get(index)
        val localIntervalIndex = index - interval.startIndex
        return interval.value.type.invoke(localIntervalIndex)
    }

    /**
     * Providers sharing intervalContent are equal even if state, scope or keyIndexMap differ,
     * which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemProvider2) {
            return false
        }
        return intervalContent == other.intervalContent
    }

    override val itemScope: ItemScope
        get() = scope

    override fun getKey(index: Int): Any {
        val key = keyIndexMap.a(index)
        if (key == null) {
            return intervalContent.defaultKey(index)
        }
        return key
    }

    override fun Item(index: Int, key: Any?, composer: androidx.compose.runtime.a, changed: Int) {
        val restartGroup = composer.i(-462424778)
        val dirty = (if (restartGroup.d(index)) 4 else 2) or
                changed or
                (if (restartGroup.w(key)) 32 else 16) or
                (if (restartGroup.J(this)) 256 else 128)
        // The mask 0x93 against 146 (128 + 16 + 2) tests the index, key and provider bits together
        // with bit 1.
        if (restartGroup.q(dirty and 1, (dirty and 0x93) != 146)) {
            // The last argument swaps slots: key bits 32 shift down to 4 and index bits 4 shift up
            // to 32, matching the key-then-index argument order.
            PinnableItems.pinnableItem(
                key,
                index,
                state.pinnedItems,
                ComposableLambdas.composableLambda(-824725566, ItemContent(this, index), restartGroup),
                restartGroup,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            restartGroup.C()
        }
        val restartScope = restartGroup.Y()
        if (restartScope != null) {
            restartScope.d = ItemRestart(this, index, key, changed)
        }
    }

    override fun hashCode(): Int {
        return intervalContent.hashCode()
    }
}
