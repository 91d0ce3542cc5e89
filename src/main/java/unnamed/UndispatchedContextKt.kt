/*
 * Switches the thread context, then starts the block in the caller's frame without dispatch. The
 * result or COROUTINE_SUSPENDED is returned directly.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <T, V> withContextUndispatched(
    context: CoroutineContext,
    value: V,
    oldState: Any?,
    block: suspend (V) -> T,
): T {
    val newContext = updateThreadContext(context, oldState)
    try {
        // Runs the block in the current frame, exposing the given context to it
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
        }
    } finally {
        // This runs whether the block returns or suspends, so the thread context is put back
        // before this frame exits.
        restoreThreadContext(context, newContext)
    }
}
