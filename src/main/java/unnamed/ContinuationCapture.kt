/*
 * Captures a step's value and callback, then suspends the caller. Its own completion only records
 * the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ContinuationCapture<T, R> : ResultHandler2<T, R>(), Continuation<R> {
    var state: StepFunction? = null
    var value: Any? = null
    var continuation: Continuation<Any?>? = null
    var outcome: Any? = null

    override fun step(
        value: T,
        callback: StepContinuation,
    ): Any {
        this.continuation = callback
        this.value = value
        // The caller sees suspension and must wait until the stored callback is resumed.
        return COROUTINE_SUSPENDED
    }

    override fun resumeWith(result: Result<R>) {
        // Clears the stored callback and keeps the Result in outcome.
        this.continuation = null
        this.outcome = result
    }

    override val context: CoroutineContext = ChannelType
}
