/*
 * Flow view of upstream that emits only its StateChanged events, through
 * FilterIsInstanceCollector.
 */
package unnamed

class FilteringFlow(private val upstream: Prefs<LayoutEvent>) : Prefs<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterIsInstanceCollector(collector))
    }
}
