/*
 * Iterable view of one group in a SlotStore, fixed by index and by the store version at creation.
 * Iteration fails if the store has changed since then.
 */
package unnamed

internal class SlotIterable(
    @JvmField val source: SlotStore,
    @JvmField val index: Int,
    @JvmField val version: Int,
) : SlotGroup, Iterable<Any?> {
    override fun equals(other: Any?): Boolean = other is SlotIterable &&
            other.index == index &&
            other.version == version &&
            other.source === source

    /**
     * Leaving out version stays consistent with equals, since equal instances share source and
     * index.
     */
    override fun hashCode(): Int {
        return source.hashCode() * 31 + index
    }

    override fun iterator(): Iterator<Any?> {
        if (source.version != version) SlotStoreUtils.failOnConcurrentModification()
        val index = index
        val value = source.groupInfo(index)
        // A group with info is iterated through its info. Otherwise the contiguous child range is
        // used.
        if (value != null) return GroupInfoIterator(source, index, value, GroupPath(index))

        val offset = index
        val rawGroup = SlotStoreUtils.groupSize(source.groups, offset)
        // For index 4 with a group size of 3, the range passed on runs from 5 to 7.
        val endOffset = rawGroup + offset
        return GroupRangeIterator(source, offset + 1, endOffset)
    }
}
