/*
 * Stores the value it is resumed with, sets the sign bit of label, and calls back into node.
 */
package unnamed

internal class ProcessDragStopContinuation(
    val node: d95,
    completion: qo3?
) : qo3(completion) {
    var dragStop: k85.d? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return node.w2(null, this)
    }
}
