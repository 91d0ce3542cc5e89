/*
 * Transforms one value, suspending, and emits the result to collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T, R> FlowMapLatestSuspend(
    collector: FlowCollector<R>,
    value: T,
    transform: suspend (T) -> R,
) {
    collector.emit(transform(value))
}
