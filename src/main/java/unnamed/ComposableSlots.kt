/*
 * Holds an observable SnapshotStateList of composable slot lambdas and draws them in list order
 * against one shared scope. addSlot wraps a callback in a ComposableLabel and appends it, so
 * composables reading the list see the new slot.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

class ComposableSlots {
    val slots = SnapshotStateList<@Composable SlotScope.() -> Unit>()

    @Composable
    fun renderSlots(scope: SlotScope) {
        for (i in 0 until slots.size) {
            slots[i](scope)
        }
    }

    companion object {
        fun addSlot(
            owner: ComposableSlots, callback: Function2<*, *, *>, content: Callback3? = null, supplier: Supplier2
        ) {
            val label = ComposableLabel( callback, owner, content, supplier)
            // Appends at the end, so a slot added later is drawn after the earlier ones.
            owner.slots.add(
                Callback3(
                    -1789283891, label, true
                )
            )
        }
    }
}
