/*
 * Holds the state of a suspended scroll. On resume it stores the result, sets the sign bit of
 * label and re-enters state.scroll with null arguments and itself.
 */
package unnamed

// Continuation of the suspending scroll of a [ListScrollState].
internal class LazyListStateScrollContinuation(
    private val state: ListScrollState,
    completion: ContinuationFrame?
) : ContinuationFrame(completion) {
    var scrollScope: SuspendingBlock? = null
    var mutex: ScrollMutex? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return state.scroll(
            null,
            null,
            this
        )
    }
}
