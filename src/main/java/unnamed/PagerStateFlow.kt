/*
 * A flow that collects the holder's page-state flow and passes each state through
 * PagerStateFlowEmitter, which pairs it with matching page data.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagerStateFlow(
    private val stateFlowHolder: StateFlowHolder,
    private val owner: PagerModel,
) : Flow<Pair<CheckboxState.PageState, PagerModel.a?>> {
    override suspend fun collect(collector: FlowCollector<Pair<CheckboxState.PageState, PagerModel.a?>>) =
        stateFlowHolder.flow.collect(PagerStateFlowEmitter(collector, owner))
}
