/*
 * A continuation for a suspending interceptor chain. When resumed, it stores the incoming result,
 * marks label and calls RealInterceptorChain.proceed again with itself.
 */
package unnamed

class ProceedContinuation(
    @JvmField val interceptor: RealInterceptorChain,
    completion: SuspendContinuation?
) : SuspendContinuation(completion) {
    @JvmField
    var chain: InterceptorChain? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting bit 31 keeps label's lower bits and makes the value negative before proceed runs
        // again.
        label = label or Integer.MIN_VALUE
        return interceptor.proceed(this)
    }
}
