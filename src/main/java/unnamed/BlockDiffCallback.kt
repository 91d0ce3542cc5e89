/*
 * Diffs two item lists for a RecyclerView update, matching items only when both positions hold the
 * very same instance.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Compares items by identity. */
class BlockDiffCallback(
    val oldItems: List<ButtonState<*, *, *>>,
    val newItems: List<ButtonState<*, *, *>>
) : DiffUtil.Callback() {
    override fun e(): Int {
        return oldItems.size
    }

    override fun d(): Int {
        return newItems.size
    }

    /**
     * This is an identity test, not equals, so an equal but newly built item counts as a removal
     * plus an insertion.
     */
    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] === newItems[newItemPosition]
    }

    /**
     * Uses the same identity test as a, so any pair a accepts is also reported as unchanged.
     */
    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] === newItems[newItemPosition]
    }
}
