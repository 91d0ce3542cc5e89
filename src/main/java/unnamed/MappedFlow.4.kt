package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val source: StateFlowHolder
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call wraps the downstream collector anew, so collectors never share mapping
        // state.
        source.collect(MappingCollector(collector))
    }

    class MappingCollector<T>(
        val collector: FlowCollector<Boolean>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The cast is unchecked at runtime, so any value that is not a FavoriteIds.State
            // throws ClassCastException here and ends collection.
            val state = value as FavoriteIds.State
            // Only the Active state maps to true; every other state maps to false.
            collector.emit(state is FavoriteIds.State.Active)
        }
    }
}
