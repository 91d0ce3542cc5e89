/*
 * Suspend-state holder that, when resumed, stores the incoming result, sets the top bit of flags
 * and calls awaitContent(0, this) on channel again.
 */
package unnamed

import kotlin.coroutines.Continuation

class AwaitContentContinuation2(
    val channel: RawSourceChannel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.flags = this.flags or Int.MIN_VALUE
        val currentChannel = this.channel
        val suspendResult = currentChannel.awaitContent(0, this)
        return suspendResult
    }
}
