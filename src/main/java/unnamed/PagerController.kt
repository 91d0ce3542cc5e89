package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Mirrors a pager's current page into state. An init block launches collection of the pager state
 * flow on the given dispatcher, and StateUpdater replaces state on each emission. A null
 * pagerState leaves state at ControllerState(0).
 */
class PagerController(
    val pagerState: StateHolder4<CheckboxState.PagerState>?,
    dispatcher: CoroutineDispatcher
) {
    init {
        // Reads the current pager state before the controller state is created.
        if (pagerState != null) {
            pagerState.holder.flow.value
        }
        if (pagerState != null) {
            pagerState.holder.flow.value?.currentPage()
        }
    }

    /**
     * Declared before the launching init block, so it is already set when the collector first
     * writes to it.
     */
    val state = MutableStateFlow(ControllerState(0))

    init {
        CoroutineScope(dispatcher).launch {
            val pagerState = pagerState ?: return@launch
            pagerState.holder.flow.collect(StateUpdater(this@PagerController))
        }
    }

    class ControllerState {
        constructor()

        constructor(value: Int)
    }
}
