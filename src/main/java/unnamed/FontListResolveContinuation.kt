/*
 * Runs adapter.load as a two-state suspend lambda. invoke builds a fresh instance through create
 * and starts it at label 0. That state rethrows any failed result, moves to label 1 and calls
 * load. If load suspends, the later resume lands in state 1, which only rethrows a failed result,
 * and both states then return Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FontListResolveContinuation(
    val adapter: AsyncFontListLoader,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first step, 1 once load has been called. Any other value reaches the failure
     * branch.
     */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FontListResolveContinuation).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FontListResolveContinuation(adapter, completion) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Set before calling load so that a resume after suspension enters branch 1 rather
                // than calling load again.
                label = 1
                if (adapter.load(this) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
            }

            else -> {
                Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
