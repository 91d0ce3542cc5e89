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


  /** Maps pager states to the identifier of the current page. */
  class PageIdFlow(private val upstream: ReadOnlyState) :
      Flow<String?> {
      /**
       * Emits one page id per upstream pager state, in upstream order, within the caller's
       * coroutine.
       */
      override suspend fun collect(collector: FlowCollector<String?>) {
          upstream.flow.collect(MappingCollector(collector))
      }

      class MappingCollector(private val downstream: FlowCollector<String?>) :
          FlowCollector<LayoutState.Pager> {
          override suspend fun emit(value: LayoutState.Pager) {
              // The pager's own pageIndex selects the id from that state's pageIds list.
              downstream.emit(ListAccess.itemAt(value.pageIndex, value.pageIds))
          }
      }
  }
}
