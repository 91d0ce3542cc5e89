/*
 * Keeps the state of a suspended ByteReadChannelOps.discardCrlfOrCr call, including the channel
 * and the crSeen flag, and re-enters that method on resume.
 */
package unnamed

class DiscardCrlfContinuation(
    completion: Continuation2<*>?
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var channel: ByteChannelSource? = null
    @JvmField var crSeen: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ByteReadChannelOps.discardCrlfOrCr(null, null, false, this)
    }
}
