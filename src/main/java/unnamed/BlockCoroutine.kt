/*
 * Adapts a stored two-argument block into the producing body of a channel flow; copy rebuilds it
 * around the same block with a new context, capacity or overflow mode.
 */
package unnamed

open class BlockCoroutine<T>(
    val block: Function22<ChannelProducer<in T>, Continuation2<in Unit2>, Any?>,
    ctx: Cache2,
    capacity: Int,
    onBufferOverflow: BufferOverflowMode,
) : ChannelFlowBase<T>(ctx, capacity, onBufferOverflow) {
    override fun runBlock(producer: ChannelProducer<in T>, completion: Continuation2<in Unit2>): Any? {
        val result = block.invoke(producer, completion)
        // Only the suspension marker passes through; any other result of the block becomes Unit2.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result
        }

        return Unit2
    }

    override fun copy(ctx: Cache2, capacity: Int, onBufferOverflow: BufferOverflowMode): ChannelFlowBase<T> {
        return BlockCoroutine(block, ctx, capacity, onBufferOverflow)
    }

    final override fun toString(): String {
        return "block[$block] -> ${super.toString()}"
    }
}
