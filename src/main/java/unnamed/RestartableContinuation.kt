/*
 * Returns a coroutine body that feeds each snapshotFlow value of inputs to an
 * AnchoredDragCollector bound to that coroutine's own scope.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

fun <T> restartableContinuation(
    inputs: () -> T,
    block: suspend (T) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow(inputs).collect(AnchoredDragCollector(this, block))
}
