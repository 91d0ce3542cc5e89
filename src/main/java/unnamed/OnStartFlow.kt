package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * Flow that invokes [onStartAction] before [upstream] starts to be collected.
 *
 * The receiver of the action is a [FlowCollector], so the action can emit additional elements.
 */
class OnStartFlow<T>(val upstream: Flow<T>, val onStartAction: suspend FlowCollector<T>.() -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        // The action emits through a SafeCollector so emissions stay in the collecting coroutine's
        // context.
        try {
        onStartAction.invoke(safeCollector)
        } finally {
                // Released even when the action throws, before upstream collection starts or the
                // error propagates.
                safeCollector.releaseIntercepted()
        }

        // Upstream goes to the raw collector, so it starts only after the action finishes.
        upstream.collect(collector)
    }
}
