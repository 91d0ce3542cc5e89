package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects pager states into the controller's state flow.
 */
class StateUpdater(val pagerController: PagerController) :
    FlowCollector<CheckboxState.PagerState> {
    override suspend fun emit(value: CheckboxState.PagerState) {
        // Every emission replaces the state with a value holding the current page.
        pagerController.state.update {
            PagerController.ControllerState(value.currentPage())
        }
    }
}
