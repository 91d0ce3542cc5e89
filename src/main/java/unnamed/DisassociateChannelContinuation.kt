package unnamed

/**
 * Continuation for ContactManager.performDisassociateChannel that holds the call's locals and
 * resume label while it is suspended.
 */
class DisassociateChannelContinuation(val manager: ContactManager, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var lock: ContactAction.DisassociateChannel? = null
    var channelType: String? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // The sign bit marks this as a resume, distinguishing it from a fresh call.
        this.label = this.label or Int.MIN_VALUE
        // The null argument is not used on resume; saved values come from lock and channelType.
        return manager.performDisassociateChannel(null,this)
    }
}
