/*
 * Walks composition groups from a given group up to the root, handing each group's key, object
 * key, data or source info and a parent-data value to a trace builder, in both writer and reader
 * forms. It also searches a range for the group whose holder references a given composition
 * context.
 */
package unnamed

/**
 * Collects the group at [currentIndex] and each of its parents into the trace builder's result.
 */
fun GroupWriter.collectNodes(
    parentIndex: Int?,
    currentIndex: Int,
    parentEndAnchor: Int?
): List<*> {
    var parentData: Any? = parentIndex
    if (closed || groupCount() == 0) return emptyList<Any?>()
    val builder: GroupTraceBuilder = WriterTraceBuilder(this)

    var index = currentIndex
    var parentGroup = parentEndAnchor ?: currentParent.let { if (it < 0) parentOf(groups, index) else it }
    // Without a parent index, parent data is the current slot's offset inside the group's data
    // plus its pending slots; slot 12, data at 9 and 2 pending give 5.
    if (parentIndex == null) {
        val slotOffset = currentSlot - dataIndex(groups, groupIndexToAddress(index))
        val pending = pendingSlots?.get(index)?.slotCount ?: 0
        parentData = slotOffset + pending
    }

    // Groups are stored as five ints each.
    var key: Int
    // An address past the stored ints starts the walk at the parent: with 50 ints, ten groups fit,
    // so address 10 gives 50, which is not below 50.
    if (groupIndexToAddress(index) * 5 < groups.size) {
        key = groupKey(index)
    } else {
        val grandParent = if (parentGroup >= 0) parentOf(groups, parentGroup) else parentGroup
        key = groupKey(parentGroup)
        index = parentGroup
        parentGroup = grandParent
    }

    while (index >= 0) {
        val address = groupIndexToAddress(index)
        val objectKey = if ((groups[address * 5 + 1] and 0x20000000) != 0) {
            groupObjectKey(index)
        } else {
            androidx.compose.runtime.a.a_2.a
        }
        builder.addGroup(key, objectKey, groupData(index), parentData)
        // Every group after the first receives its child's anchor as parent data.
        parentData = anchor(index)
        if (parentGroup >= 0) {
            val grandParent = parentOf(groups, parentGroup)
            key = groupKey(parentGroup)
            index = parentGroup
            parentGroup = grandParent
        } else {
            index = parentGroup
        }
    }

    return builder.result
}

/**
 * Searches the groups in [start] until [end] for the group holding [context].
 */
fun GroupReader.findContextGroup(context: CompositionContextRef, start: Int, end: Int): Int? {
    val groups = groups
    var index = start
    while (true) {
        if (index >= end) return null
        // Siblings are visited by skipping over each whole group, and children are searched only
        // when the group contains a mark; the context must be the same instance.
        val next = groupSize(groups, index) + index
        if (isKeyed(index) && groupKey(index) == 206 && objectKey(groups, index) == androidx.compose.runtime.b.e_3) {
            val holder = groupSlot(index, 0) as? ContextHolder
            val reference = holder?.context() as? androidx.compose.runtime.c.a
            if (reference != null && reference.a === context) {
                return index
            }
        }
        if (containsMark(index)) {
            val found = findContextGroup(context, index + 1, next)
            if (found != null) return found
        }
        index = next
    }
}

/**
 * Collects the group at [index] and each of its parents into the trace builder's result.
 */
fun GroupReader.collectReaderNodes(index: Int, parentData: Int?): ArrayList<*> {
    var data: Any? = parentData
    val builder: GroupTraceBuilder = ReaderTraceBuilder(this)
    var current = index
    // The first group gets the given parentData; each parent then gets its child's anchor, and a
    // negative parent ends the walk.
    var parentGroup = parent(current)
    var currentAnchor = anchor(current)
    while (current >= 0) {
        val key = if (hasObjectKey(current)) objectKey(groups, current) else androidx.compose.runtime.a.a_2.a
        builder.addGroup(groupKey(current), key, table.sourceInfo(current), data)
        if (parentGroup >= 0) {
            val parentAnchor = anchor(parentGroup)
            val grandParent = parent(parentGroup)
            data = currentAnchor
            currentAnchor = parentAnchor
            current = parentGroup
            parentGroup = grandParent
        } else {
            current = parentGroup
            data = currentAnchor
        }
    }
    return builder.result
}
