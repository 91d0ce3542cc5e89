package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects pager states into the controller's state flow.
 */
class StateUpdater(val pagerController: PagerController) :
    FlowCollector<CheckboxState.PagerState> {
    override suspend fun emit(value: CheckboxState.PagerState) {
        // Every emission replaces the state with a page-zero value; the current page is read but
        // not stored.
        pagerController.state.update {
            value.currentPage()
            PagerController.ControllerState(0)
        }
    }
}
