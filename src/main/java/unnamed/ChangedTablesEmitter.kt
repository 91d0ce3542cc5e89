/*
 * Reports which watched tables changed between successive id snapshots, each snapshot being
 * indexed by table id. The first snapshot emits every name. Later ones emit only names whose id
 * differs from the stored snapshot. Each snapshot then becomes the stored one.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChangedTablesEmitter(
    val downstream: FlowCollector<Set<String>>,
    val tableNames: Array<String>,
    val tableIds: IntArray,
) : FlowCollector<IntArray> {
    private var previous: IntArray? = null

    override suspend fun emit(value: IntArray) {
        collectChangedTables(value)
    }

    suspend fun collectChangedTables(newIds: IntArray) {
        val oldIds = previous
        if (oldIds == null) {
            downstream.emit(tableNames.toSet())
        } else {
            val result = mutableListOf<String>()
            tableNames.forEachIndexed { index, tableName ->
                val oldId = requireNotNull(previous)[tableIds[index]]
                val newId = newIds[tableIds[index]]

                if (oldId != newId) result += tableName
            }

            // No emission when nothing differs. For example, old [5,7] and new [5,8] with ids
            // [0,1] emit only the second name.
            if (result.isNotEmpty()) downstream.emit(result.toSet())
        }

        previous = newIds
    }
}
