/*
 * Holds the resume state, meaning the last result and a step label, for a suspended call to
 * awaitConstraintsNotMet. When resumed, it calls that function again with null arguments and
 * itself as the continuation.
 */
package unnamed

class AwaitConstraintsContinuation(po: Continuation2<*>) : ContinuationImpl(po) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return awaitConstraintsNotMet(null, null, this)
    }
}
