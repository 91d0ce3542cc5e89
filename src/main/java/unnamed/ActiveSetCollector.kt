/*
 * Tracks the add events that are still open and flips the owner's active flag only when the list
 * changes between empty and non-empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ActiveSetCollector<T>(
    val items: ArrayList<InteractionEvent>,
    val owner: StateOwner
) : FlowCollector<InteractionEvent> {

    override suspend fun emit(value: InteractionEvent) {
        when (value) {
            is AddEvent -> items.add(value)
            is RemoveEvent -> items.remove(value.addEvent)
        }
        val nowActive = items.isNotEmpty()
        // Owner is notified only on a change, so a second add to a non-empty list fires no
        // callback.
        if (nowActive != owner.active) {
            owner.active = nowActive
            owner.notifyActiveChanged()
        }
    }
}
