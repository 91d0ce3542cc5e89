/*
 * Waits for each signal from the manager, clears the pending flag, and applies pending snapshot
 * changes when the global snapshot has recorded modifications. On any error it cancels the manager
 * and rethrows; otherwise it cancels the manager once the loop ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.snapshotManagerCoroutine(manager: Job2) {
    try {
        val iterator = manager.ReceiveIterator()
        while (iterator.hasNextSuspend()) {
            iterator.next()
            SnapshotManagerFlags.pending.set(false)

            var valueDelayedToTrue: Boolean

            // Checks for recorded changes while holding the snapshot lock
            synchronized(SnapshotState.lock) {
                valueDelayedToTrue = SnapshotState.global.modified?.hasItems() ?: false
            }

            // applyPending runs only after the lock is released.
            if (valueDelayedToTrue) {
                SnapshotState.applyPending()
            }
        }
    } catch (t: Throwable) {
        ConsumeSupport.cancelOnError(manager, t)
        throw t
    }
    manager.cancel(null)
}
