package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs each submit event with the controller's form result read at the moment it arrives.
 */
class MappedFlow(val upstream: FilteredFlow, val controller: FormController<*, *>) : Flow<Pair<LayoutEvent.SubmitForm, Pair<ReportEvent.FormResult, FormData>?>> {
  override suspend fun collect(collector: FlowCollector<Pair<LayoutEvent.SubmitForm, Pair<ReportEvent.FormResult, FormData>?>>) {
    upstream.collect(MappedFlowCollector(collector, controller))
  }

}
