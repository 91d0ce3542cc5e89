/*
 * Builds a coroutine body that runs block with value and then cancels scope with
 * AnchoredDragFinishedSignal.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun <T> dragFinishedContinuation(
    block: suspend (T) -> Unit,
    value: T,
    scope: CoroutineScope,
): suspend CoroutineScope.() -> Unit = {
    block(value)
    scope.cancel(AnchoredDragFinishedSignal())
}
