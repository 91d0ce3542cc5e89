/*
 * Holds the resume state for a suspended ActionRunRequest run, then re-enters runSuspending with
 * itself as the continuation.
 */
package unnamed

import com.urbanairship.actions.ActionRunRequest
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunRequestContinuation(val request: ActionRunRequest, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var runRequest: com.urbanairship.actions.b? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failed result here, before label changes or the run is re-entered.
        this.result = result.getOrThrow()
        this.label = this.label or Int.MIN_VALUE
        return ActionRunRequest.`runSuspending$suspendImpl`(request, this)
    }
}
