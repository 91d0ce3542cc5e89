/*
 * Pairs each page state with its page data before forwarding it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PagerStateFlowEmitter(
    private val collector: FlowCollector<Pair<CheckboxState.PageState, PagerModel.a?>>,
    private val owner: PagerModel,
) : FlowCollector<CheckboxState.PageState> {
    override suspend fun emit(value: CheckboxState.PageState) {
        // Takes the first entry of owner.t whose b equals the state's page id, or null if none
        // matches.
        val pageData = owner.t.find { it.b == value.pageId() }
        collector.emit(Pair(value, pageData))
    }
}
