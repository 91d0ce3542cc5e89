/*
 * Saves the result, resume label and locals of a suspended RoomPool.acquireWithTimeout call, and
 * re-enters that method when resumed.
 */
package unnamed

class AcquireWithTimeoutContinuation(
    @JvmField val pool: RoomPool,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    @JvmField var timeoutMillis: Long = 0
    @JvmField var timeoutJob: Supplier2? = null
    @JvmField var connectionHolder: ValueRef? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resume.
        this.label = this.label or Int.MIN_VALUE
        return pool.acquireWithTimeout(0L, null, this)
    }
}
