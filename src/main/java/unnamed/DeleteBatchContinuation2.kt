/*
 * Holds resumption state for the suspending delete batch. invokeSuspend stores the result, sets
 * the sign bit of label, and re-enters the static suspend implementation with this object as its
 * continuation.
 */
package unnamed

@DebugMetadata(c = "com.urbanairship.analytics.data.EventDao", f = "EventDao.kt", l = [36], m = "deleteBatch\$suspendImpl", v = 1)
class DeleteBatchContinuation2(
    val eventDao: EventDao,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var currentDao: EventDao? = null
    var iterator: Iterator<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return EventDao.deleteBatchSuspend(eventDao, null, this)
    }
}
