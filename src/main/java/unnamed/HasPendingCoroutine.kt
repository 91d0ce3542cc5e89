/*
 * Returns true only when the pending entry exists, l() yields non-null, and its a is non-empty.
 */
package unnamed

import com.urbanairship.json.JsonValue

suspend fun ChannelBatchUpdateManager.Storage.hasPending(): Boolean {
    val pending = store.read<JsonValue>(ChannelBatchUpdateManager.Storage.PENDING_KEY)
    val pendingMap = pending?.l()
    return pendingMap != null && !pendingMap.a.isEmpty()
}
