package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps another [FlowCollector] and forwards only `false` values to it.
 */
class FilteringFlowCollector<T>(
    private val delegate: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(ev: T) {
        // The cast throws ClassCastException for any non-Boolean value, so T must be Boolean in
        // practice.
        if (!(ev as Boolean)) {
            delegate.emit(ev)
        }
    }
}
