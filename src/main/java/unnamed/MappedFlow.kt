/*
 * Small flow adapters that each wrap an upstream source and map every value through a collector as
 * it arrives, with no buffering. MappedFlow pairs each SubmitForm from FilteredFlow with the
 * controller's current form result. PageIdFlow turns pager states into the current page id.
 * FilterMatchFlow and ActiveStateFlow turn state updates into booleans.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(val upstream: FilteredFlow, val controller: FormController<*, *>) : Flow<Pair<LayoutEvent.SubmitForm, Pair<ReportEvent.FormResult, FormData>?>> {
  override suspend fun collect(collector: FlowCollector<Pair<LayoutEvent.SubmitForm, Pair<ReportEvent.FormResult, FormData>?>>) {
    upstream.collect(MappedFlowCollector(collector, controller))
  }


  /** Maps pager states to the identifier of the current page. */
  class PageIdFlow(private val upstream: ReadOnlyState) :
      Flow<String?> {
      override suspend fun collect(collector: FlowCollector<String?>) {
          upstream.flow.collect(MappingCollector(collector))
      }

      class MappingCollector(private val downstream: FlowCollector<String?>) :
          FlowCollector<LayoutState.Pager> {
          override suspend fun emit(value: LayoutState.Pager) {
              // Emits ListAccess.itemAt for the page index and page ids, so the collector can
              // receive null.
              downstream.emit(ListAccess.itemAt(value.pageIndex, value.pageIds))
          }
      }
  }

    internal class FilterMatchFlow(
        private val stateFlowHolder: StateFlowHolder,
        private val filterValue: String
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            stateFlowHolder.updates.collect(MappedCollector(collector, filterValue))
        }
    }

    class ActiveStateFlow(
        val source: StateFlowHolder
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(MappingCollector(collector))
        }

        class MappingCollector<T>(
            val collector: FlowCollector<Boolean>
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                // Unchecked cast: emits true only for FavoriteIds.State.Active and false for any
                // other state.
                val state = value as FavoriteIds.State
                collector.emit(state is FavoriteIds.State.Active)
            }
        }
    }
}
