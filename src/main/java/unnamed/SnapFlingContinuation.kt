/*
 * Resumes a suspended behavior.fling call: invokeSuspend stores the result, sets the top bit of
 * label and calls fling again with this object.
 */
package unnamed

class SnapFlingContinuation(
    val behavior: SnapFlingHandler,
    cont: qo3
) : qo3(cont) {
    var callback: Transformer2? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return behavior.fling(null, 0.0f, null, this)
    }
}
