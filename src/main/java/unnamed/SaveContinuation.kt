/*
 * Holds the state of a suspended SavedCallKt.save call so that save can be entered again when it
 * resumes.
 */
package unnamed

internal class SaveContinuation(
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var call: ClientCall? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label before re-entering save with this continuation and a null
        // first argument.
        label = label or Int.MIN_VALUE
        return SavedCallKt.save(null, this)
    }
}
