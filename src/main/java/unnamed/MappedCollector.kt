/*
 * Turns each incoming LayoutState.Event into whether the id at its position equals filterValue,
 * and emits that Boolean downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MappedCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val filterValue: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as LayoutState.Event
        val ids = event.ids
        downstream.emit(CollectionJoiner.itemAt(event.position, ids) == filterValue)
    }
}
