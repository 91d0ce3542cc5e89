/*
 * Holds the resume state of registrar.onNewChannelIdCreated: a payload, a flag, the last result
 * and a step label. When resumed, it calls that method again with null, null, false and itself.
 */
package unnamed

class ChannelIdCreatedContinuation(@JvmField val registrar: ChannelRegistrar, qo: ContinuationImpl) :
    ContinuationImpl(qo) {

    @JvmField
    var payload: RegistrationPayload? = null

    @JvmField
    var flag: Boolean = false

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return registrar.onNewChannelIdCreated(null, null, false, this)
    }
}
