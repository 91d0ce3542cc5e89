/*
 * Wraps a downstream collector and passes on only settled Display.Event values: no pending scroll,
 * not dragging, and either both pages are zero or the pages differ.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class FilterCollector<T>(public val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as Display.Event
        val fromPage = event.fromPage
        val toPage = event.toPage
        if ((fromPage == 0 && toPage == 0 || fromPage != toPage) &&
            event.pendingScroll == 0 &&
            !event.isDragging
        ) {
            downstream.emit(value)
        }
    }
}
