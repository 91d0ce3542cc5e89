package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(
    private val stateFlowHolder: StateFlowHolder,
    private val filterValue: String
) : Flow<Boolean> {
    /**
     * Each collect starts a new collection of the holder's updates and maps every update to a
     * Boolean.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        stateFlowHolder.updates.collect(MappedCollector(collector, filterValue))
    }
}
