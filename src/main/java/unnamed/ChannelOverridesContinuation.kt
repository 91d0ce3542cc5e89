/*
 * Continuation frame for AudienceOverridesProvider.channelOverrides. It saves the result, sets
 * label's sign bit and re-enters that method with itself and null arguments.
 */
package unnamed

class ChannelOverridesContinuation(
    val provider: AudienceOverridesProvider,
    qo: ContinuationImpl
) : ContinuationImpl(qo) {
    var channelId: String? = null
    var contactId: String? = null
    var result: Any? = null

    var label: Int = 0
        set

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return provider.channelOverrides(null, null, this)
    }
}
