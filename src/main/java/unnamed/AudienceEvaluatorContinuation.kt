/*
 * Continuation for PagedFetcher.execute that stores the result it is resumed with, sets the sign
 * bit of label, and re-enters execute with itself.
 */
package unnamed

/**
 * Continuation state of the suspending evaluation in [PagedFetcher].
 */
class AudienceEvaluatorContinuation(
    val evaluator: PagedFetcher,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return evaluator.execute(null, 0L, null, this)
    }
}
