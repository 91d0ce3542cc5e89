/*
 * Turns table invalidations into a flow of changed table names. Under the lock, it counts one more
 * observer for each table and decides whether triggers need syncing, which it does on the database
 * context. It then forwards changedTableIds through ChangedTablesEmitter until collection ends.
 * The finally block lowers the counts again under the lock.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TriggerFlowCollector(
    val tracker: TriggerBasedInvalidationTracker,
    val tableIds: IntArray,
    val tableNames: Array<String>,
) {
    suspend operator fun invoke(collector: FlowCollector<Set<String>>) {
        val state = tracker.state
        val needsSync =
            state.lock.withLock {
                var needed = false

                for (tableId in tableIds) {
                    // Post-increment compares the old count. A count going 0→1 means this is the
                    // first observer, so triggers must be added.
                    if (state.counts[tableId]++ == 0L) {
                        state.pendingSync = true
                        needed = true
                    }
                }

                // Also syncs when other callers left a sync or refresh pending.
                needed || state.pendingSync || state.pendingRefresh
            }

        if (needsSync) {
            withContext(tracker.database.getCoroutineContext(false)) {
                tracker.syncTriggers()
            }
        }

        try {
            tracker.changedTableIds.collect(
                ChangedTablesEmitter(
                    downstream = collector,
                    tableNames = tableNames,
                    tableIds = tableIds,
                ),
            )
        } finally {
            state.lock.withLock {
                var needsSync = false

                for (tableId in tableIds) {
                    // A count going 1→0 means this was the last observer, so pendingSync is set
                    // for trigger removal.
                    if (state.counts[tableId]-- == 1L) {
                        state.pendingSync = true
                        needsSync = true
                    }
                }

                needsSync || state.pendingSync || state.pendingRefresh
            }
        }
    }
}
