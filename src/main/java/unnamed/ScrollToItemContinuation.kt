/*
 * Scrolls to targetIndex at offset zero. It first resets the tracker when the position differs,
 * then requests the position, clears pendingKey and remeasures.
 */
package unnamed

class ScrollToItemContinuation(private val state: ListScrollState, private val targetIndex: Int) {
    suspend operator fun invoke() {
        val state = state
        val intervalState = state.position
        // With a target of 5, index 5 at offset 0 skips the reset.
        if (intervalState.indexState.readInt() != targetIndex || intervalState.offsetState.readInt() != 0) {
            val tracker = state.tracker
            tracker.reset()
            tracker.current = null
            tracker.currentIndex = -1
            state.placement
        }
        intervalState.requestPosition(targetIndex, 0)
        intervalState.pendingKey = null
        state.remeasurer?.remeasure()
    }
}
