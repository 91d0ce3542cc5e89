package unnamed

class AsyncSerialQueueEnqueueContinuation<T>(
    val queue: AsyncSerialQueue,
    completion: ContinuationBase,
) : ContinuationBase(completion) {
    var result: Any? = null
    var label = 0

    /**
     * The high bit of label marks this as a resumed call, so enqueueAndAwait continues from its
     * saved state and does not start again.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the suspending call
        label = label or Int.MIN_VALUE
        return queue.enqueueAndAwait(null, this)
    }
}
