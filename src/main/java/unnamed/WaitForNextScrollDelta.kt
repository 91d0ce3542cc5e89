/*
 * Coroutine body that waits for the next scroll delta. invoke builds a fresh instance bound to the
 * same owner and starts it with Unit. With label 0 it runs ReceiveScrollDelta on the owner's
 * deltaChannel in a scoped call and returns the suspension marker if that call suspends. On resume
 * with label 1 it checks the result for failure and returns it, and any other label is reported as
 * an error.
 */
package unnamed

import kotlin.coroutines.Continuation

@CoroutineDebugInfo(
    c = "androidx.compose.foundation.gestures.MouseWheelScrollingLogic\$dispatchMouseWheelScroll\$waitNextScrollDelta\$2",
    f = "MouseWheelScrollingLogic.kt",
    l = [201],
    m = "invokeSuspend",
    v = 1
)
class WaitForNextScrollDelta(@JvmField val owner: WheelScrollingLogic, completion: Continuation<*>?) :
    SuspendLambdaBase(2, completion), BinaryFunction {
    @JvmField
    var label: Int = 0

    /**
     * A new instance per call keeps each run's label separate from earlier runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ScopeHandle, p2 as Continuation<*>) as WaitForNextScrollDelta).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        WaitForNextScrollDelta(owner, completion) as Continuation<Unit>

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val channel = owner.deltaChannel
        // Set before the scoped call so a later resume takes the label 1 branch instead of
        // starting the receive again.
        label = 1
        val received = ScopeRunners.runScoped(ReceiveScrollDelta(channel, null), this)
        if (received === suspended) {
            return suspended
        }
        return received
    }
}
