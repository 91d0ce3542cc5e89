/*
 * Resumption frame for sender.execute. It stores the result and sets the label's sign bit as a
 * resume marker, then re-enters execute with itself.
 */
package unnamed

class SendExecuteContinuation(
    val sender: DefaultSender,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var lastInput: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.lastInput = result
        label = label or Int.MIN_VALUE
        return sender.execute(null, this)
    }
}
