/*
 * Keeps the suspended state of preparer.deferredRequest: the fields hold its locals across
 * suspension, and each resumption stores the result, marks label and re-enters deferredRequest
 * with this continuation.
 */
package unnamed

import android.net.Uri

class DeferredRequestContinuation(
    val preparer: AutomationPreparerRef,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var requestHolder: RequestHolder? = null
    var channel: ChannelRef? = null
    var uri: Uri? = null
    var channelId: String? = null

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the call as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return preparer.deferredRequest(null, null, null, this)
    }
}
