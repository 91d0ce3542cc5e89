/*
 * Continuation that stores each result, sets the sign bit of label, and re-enters
 * withTimeoutOrNull with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TimeoutOrNullContinuation<T>(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    var label = 0
    var timeoutJob: TimeoutJob? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return withTimeoutOrNull(0L, null, this)
    }
}
