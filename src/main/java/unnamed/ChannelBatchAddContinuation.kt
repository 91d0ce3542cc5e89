/*
 * Appends one pending channel update to the stored list, saves it, then signals completion.
 */
package unnamed

internal suspend fun ChannelBatchUpdateManager.Storage.channelBatchAdd(update: PendingUpdate, onComplete: () -> Unit) {
    val updates = getPendingChannelUpdates().toMutableList()
    updates.add(update)
    setPendingChannelUpdates(updates)

    onComplete()
}
