/*
 * Suspend callback that deletes its captured event batch through EventBatchOperations.deleteBatch.
 */
package unnamed

class DeleteBatchContinuation(
    val dao: EventDaoImpl,
    val events: List<EventEntity.BatchItem>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        EventBatchOperations.deleteBatch(dao, events)
    }
}
