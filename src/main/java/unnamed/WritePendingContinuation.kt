/*
 * Holds the suspended state of writePending, including its pending iterator and index. On
 * resumption it stores the result, sets the sign bit of labelBits and re-enters writePending with
 * itself.
 */
package unnamed

import java.util.Iterator

class WritePendingContinuation(
    val owner: FrequencyLimitStore,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var pending: Iterator<*>? = null
    @JvmField var index = 0
    var result: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return owner.writePending(this)
    }
}
