/*
 * Stores the suspended state of awaitAllPointersUp: scope, event batch, result and label. On
 * resume it sets the label's top bit and calls that function again with itself.
 */
package unnamed

class AwaitAllPointersUpContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var `L$0`: PointerAwaitScope? = null
    var `L$1`: PointerEventBatch? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return ForEachGestureKt.awaitAllPointersUp(null, null, this)
    }
}
