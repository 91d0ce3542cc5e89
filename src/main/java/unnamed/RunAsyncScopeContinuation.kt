/*
 * RunAsyncScopeContinuation resumes dispatcher.runAsyncScope with itself after a suspension. It
 * keeps the resumed result in result and sets the sign bit of label while leaving its lower bits
 * unchanged.
 */
package unnamed

internal class RunAsyncScopeContinuation<T>(
    val dispatcher: Dispatcher,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var outerDispatcher: Dispatcher? = null
    var scope: ResultHolder? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return dispatcher.runAsyncScope(
            null, null, this
        )
    }
}
