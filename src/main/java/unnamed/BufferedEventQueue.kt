/*
 * Queues an event holder with its transaction, target and callback into a ChannelRegistry.
 * enqueueInTransaction opens a transaction from the host, enqueues into it, and then ends the
 * transaction in every case.
 */
package unnamed

class BufferedEventQueue : ActionQueueBase(7) {
    val queue = ChannelRegistry()

    fun enqueue(
        item: EventHolder<*>,
        transaction: Transaction,
        target: EventTarget,
        callback: Callback
    ) {
        queue.enqueue(item, transaction, target, callback)
    }

    override fun enqueueInTransaction(
        host: TransactionHost,
        item: EventHolder<*>,
        target: EventTarget,
        callback: CompletionCallback
    ) {
        val transaction = TransactionHosts.of(host).begin()
        // success stays false if enqueue throws, so end(false) runs in the finally block and the
        // exception still propagates to the caller.
        var success = false
        try {
            enqueue(item, transaction, target, callback)
            success = true
        } finally {
            transaction.end(success)
        }
    }

    override fun isEmpty(): Boolean = queue.isEmpty()

    fun clear() = queue.clear()
}
