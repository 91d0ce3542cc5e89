/*
 * Resumes a suspended withTimeout call on a pointer-event coroutine by storing the result, setting
 * label's sign bit and calling withTimeout again.
 */
package unnamed

class WithTimeoutContinuation<T>(
    private val coroutine: SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<Any?>,
    callerFrame: CallbackDeferred<T>?,
) : ContinuationImpl(callerFrame) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return coroutine.withTimeout(0L, null, this)
    }
}
