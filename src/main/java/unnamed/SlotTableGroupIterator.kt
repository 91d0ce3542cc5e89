/*
 * Iterates the entries of groupList.items. Each recorded location becomes a SlotIterable, and each
 * nested GroupList becomes a GroupListEntry tied to parentGroup. The table version is captured at
 * creation and passed to every SlotIterable.
 */
package unnamed

class SlotTableGroupIterator(
    table: SlotTable,
    parentGroup: Int,
    groupList: GroupList,
    anchorSource: StreamVisitor
) : Iterator<Any?> {
    var position: Int = 0
    val table = table
    val parentGroup = parentGroup
    val anchorSource = anchorSource
    val groupList = groupList
    val tableVersion = table.version

    override fun hasNext(): Boolean {
        val collection = this.groupList.items
        // A null items list counts as empty.
        return collection != null && this.position < collection.size
    }

    override fun next(): Any? {
        // The post-increment means position is already advanced when the entry is built, so
        // position - 1 in the GroupListEntry is the index of the entry just read, 0 for the first.
        val group = this.groupList.items?.get(this.position++)
        // A location becomes a slot iterable, a nested group list becomes a group entry;
        // anything else means the groups were recorded incorrectly.
        return when (group) {
            is Location2 -> SlotIterable(this.table, group.value, tableVersion)
            is GroupList -> GroupListEntry(
                this.table,
                this.parentGroup,
                group,
                IndexedSerializer(this.anchorSource, position - 1)
            )
            else -> {
                androidx.compose.runtime.b.b(
                    "Unexpected group information structure"
                )
                Unreachable.fail()
                null
            }
        }
    }

}
