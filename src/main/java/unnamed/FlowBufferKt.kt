package unnamed

fun <T> applyBuffer(
    flow: Flow<T>,
    capacity: Int
): Flow<T> {
    // -2 stands for BUFFERED, -1 for CONFLATED
    require(capacity >= 0 || capacity == -2 || capacity == -1) {
        "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity"
    }
    var capacity = capacity
    var onBufferOverflow = BufferOverflow.SUSPEND
    when (capacity) {
        // CONFLATED becomes a zero-capacity buffer that drops the oldest value
        -1 -> {
            capacity = 0
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        }
    }
    // A fusible upstream merges the buffer into itself instead of adding another channel stage.
    return (flow as? FusibleFlow<T>)?.fuse(capacity = capacity, onBufferOverflow = onBufferOverflow)
        ?: ChannelFlowOperatorImpl(capacity, onBufferOverflow, EmptyCoroutineContext, flow)
}
