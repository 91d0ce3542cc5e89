/*
 * Stores the resumed result, sets the top bit of label so the label turns negative while keeping
 * its lower bits, and re-enters the registrar's updateRegistration with itself.
 */
package unnamed

@CoroutineDebugInfo(c = "com.urbanairship.channel.ChannelRegistrar", f = "ChannelRegistrar.kt", l = [94, 94], m = "updateRegistration\$urbanairship_core", v = 1)
class UpdateRegistrationContinuation(
    val registrar: ChannelRegistrar,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return registrar.updateRegistration(this)
    }
}
