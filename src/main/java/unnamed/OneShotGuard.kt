/*
 * Lets only one flow hold the slot at a time. allocate fails while pending is non-null and
 * otherwise stores a marker; release clears pending and returns no continuations.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

class OneShotGuard : FlowSlot<StateHolderFlow<*>>() {
    val pending = AtomicReference<Any?>(null)

    override fun allocate(flow: StateHolderFlow<*>): Boolean {
        if (pending.get() != null) return false
        pending.set(SlotMarkers.NONE_MARKER)
        return true
    }

    override fun release(flow: StateHolderFlow<*>): Array<Continuation<Unit>?> {
        pending.set(null)
        return FlowSlotDefaults.NO_CONTINUATIONS
    }
}
