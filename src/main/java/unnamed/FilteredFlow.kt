/*
 * Flow that collects the event stream through a FilteredFlowCollector, so only SubmitForm events
 * come out.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(val upstream: EventFlow) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(FilteredFlowCollector(collector))
  }
}
