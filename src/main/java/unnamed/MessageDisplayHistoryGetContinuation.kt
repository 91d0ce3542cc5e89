/*
 * Resumes store.get after a suspension: it saves the result, sets the flags' sign bit to mark a
 * resume, then re-enters get.
 */
package unnamed

class MessageDisplayHistoryGetContinuation(
    val store: DefaultMessageDisplayHistoryStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var continuationFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        continuationFlags = continuationFlags or Int.MIN_VALUE
        return  store.get(null, this)
    }
}
