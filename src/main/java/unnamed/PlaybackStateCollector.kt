/*
 * Forwards each collected Boolean to the owner's event queue as a SelectionChanged event.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackStateCollector(private val owner: MediaModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        owner.eventQueue.dispatch(MediaModel.Event.SelectionChanged(value))
    }
}
