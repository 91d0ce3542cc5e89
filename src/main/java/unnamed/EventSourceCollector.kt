/*
 * Casts each value to CheckboxState.Changed and posts its id as a Checked event.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class EventSourceCollector<T>(private val model: MediaModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val changed = value as CheckboxState.Changed
        model.eventBus.post(MediaModel.Event.Checked(changed.id))
    }
}
