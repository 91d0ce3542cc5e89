/*
 * Collects the owner's state through MappedFlow with filterValue, drops consecutive repeats and
 * forwards each change to PlaybackStateCollector; it returns at once when there is no stateHolder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class StartEventSourcesCoroutine3(
    private val owner: MediaModel,
    private val filterValue: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val holder = owner.stateHolder ?: return
        MappedFlow(holder.stateFlowHolder, filterValue).distinctUntilChanged().collect(PlaybackStateCollector(owner))
    }
}
