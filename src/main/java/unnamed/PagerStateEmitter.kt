/*
 * Receives each page state paired with its page data and posts a pager update built from that
 * data's d field, which is null when no data matched.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PagerStateEmitter(
    private val pagerState: GestureView,
    private val owner: PagerModel
) : FlowCollector<Pair<CheckboxState.PageState, PagerModel.a?>> {
    override suspend fun emit(value: Pair<CheckboxState.PageState, PagerModel.a?>) {
        val view = value.second?.d
        ViewUpdates.post(pagerState, PagerUpdate(view, pagerState, PagerModelCallback(owner, 1)))
    }
}
