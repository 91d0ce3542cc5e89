/*
 * Holds the resume state for a suspended platformSpecificTextInputSession call, storing the
 * resumed result and then calling it again with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlatformSessionContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Or-ing with Int.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label = this.label or Int.MIN_VALUE
        return TextInputSessions.platformSpecificTextInputSession(null, null, null, null, null, null, null, null, null, null, null, this)
    }
}
