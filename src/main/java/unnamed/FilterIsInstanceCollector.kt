/*
 * Passes only StateChanged layout events downstream and silently drops every other LayoutEvent.
 */
package unnamed

class FilterIsInstanceCollector(private val downstream: FlowCollector<Any?>) :
    FlowCollector<LayoutEvent> {
    override suspend fun emit(value: LayoutEvent) {
        if (value is LayoutEvent.StateChanged) {
            downstream.emit(value)
        }
    }
}
