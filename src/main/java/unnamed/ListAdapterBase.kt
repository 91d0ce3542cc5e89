/*
 * Serves as a base RecyclerView adapter whose items come from a ListDiffer built from a DiffUtil
 * item callback; a ListUpdateCallback2 listener is registered on creation.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

@ActivityResultAnnotation
abstract class ListAdapterBase<T, VH : RecyclerView.ViewHolder>(
    itemCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    val differ = ListDiffer<T>(this, itemCallback)

    init {
        differ.listeners.add(ListDiffer.ListenerWrapper<T>(ListUpdateCallback2()))
    }

    /**
     * Prefers the differ's snapshot and otherwise makes the current list load index i first; with
     * neither, it calls Failures.fail and returns null.
     */
    fun getItem2(i: Int): T? {
        val snapshot = differ.snapshot
        val currentList = differ.currentList
        if (snapshot != null) {
            return snapshot.items[i]
        }
        if (currentList != null) {
            currentList.ensureLoaded(i)
            return currentList.items[i]
        }
        Failures.fail("Item count is zero, getItem() call is invalid")
        return null
    }
}
