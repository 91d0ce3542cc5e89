package unnamed

class PositionModifierNode(
    var callback: (PackedOffset) -> Unit,
) : UiModifier.Node(), FrameListener {
    override val shouldAutoInvalidate: Boolean = true

    // Both packed 32-bit halves start at Int.MIN_VALUE, i.e. no value reported yet.
    private var lastOffset = PackedOffset(-9223372034707292160L)

    override fun onFrame(frameTimeNanos: PackedOffset) {
        // The callback fires only when the offset changes between frames.
        if (lastOffset != frameTimeNanos) {
            callback(frameTimeNanos)
            lastOffset = frameTimeNanos
        }
    }
}
