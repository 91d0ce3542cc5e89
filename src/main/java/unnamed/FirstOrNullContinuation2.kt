/*
 * Holds the suspended state of FlowReductions.firstOrNull between resumptions: the flow and
 * collector in use, the last result and a label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FirstOrNullContinuation2<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var flow: ResultRef? = null

    @JvmField
    var collector: ValueCapturingCollector? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits, then re-enters firstOrNull with a
        // null first argument and this object.
        this.label = this.label or Int.MIN_VALUE
        return FlowReductions.firstOrNull(null, this)
    }
}
