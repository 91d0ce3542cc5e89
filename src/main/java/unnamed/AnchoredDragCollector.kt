/*
 * Collects a flow so that each emitted value runs block in a new coroutine in scope, but only
 * after the previous run has been cancelled with AnchoredDragFinishedSignal and joined.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AnchoredDragCollector<T>(
    private val scope: CoroutineScope,
    private val block: suspend (T) -> Unit,
) : FlowCollector<T> {
    private var previousDrag: Job? = null

    override suspend fun emit(value: T) {
        // Finish the running drag before starting one for the new inputs.
        previousDrag?.run {
            cancel(AnchoredDragFinishedSignal())
            join()
        }
        // UNDISPATCHED makes block start at once on the emitting thread, before emit returns.
        previousDrag = scope.launch(start = CoroutineStart.UNDISPATCHED, block = dragFinishedContinuation(block, value, scope))
    }
}
