/*
 * Resume frame for BaseFetchTask.resolveHttpBody2. On resume it stores the result, sets the sign
 * bit in stateFlags and calls the function again with itself.
 */
package unnamed

class ResolveHttpBodyContinuation(
    val owner: BaseFetchTask,
    completion: CoroutineFrame?,
) : CoroutineFrame(completion) {
    var result: Any? = null
    var stateFlags = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return owner.resolveHttpBody2(false, null, this)
    }
}
