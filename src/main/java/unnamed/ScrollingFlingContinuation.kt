/*
 * Resume state for doFlingAnimation: it stores the result, sets the label's sign bit and calls
 * doFlingAnimation again with itself.
 */
package unnamed

internal class ScrollingFlingContinuation(
    private val logic: FlingScrollLogic,
    completion: ContinuationBase,
) : ContinuationBase(completion) {
    var previousValue: Any? = null
    var label: Int = 0
    var lastValue: LongRef? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        previousValue = result
        label = label or Int.MIN_VALUE
        return logic.doFlingAnimation(0L, this)
    }
}
