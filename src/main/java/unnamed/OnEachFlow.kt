/*
 * Re-emits each upstream value unchanged after awaiting transform on it, so the side effect
 * finishes first.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow<out T>(
    private val upstream: Flow<T>,
    private val transform: suspend (value: T) -> Unit,
) : Flow<T> {
    override suspend fun collect(
        collector: FlowCollector<T>,
    ) = upstream.collect {
        transform(it)
        collector.emit(it)
    }
}
