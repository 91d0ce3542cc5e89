/*
 * Function reference that takes a key, finds the first section whose adapter holds a KeyedItem
 * with that key, selects that section, expands only the matching row, then calls h0 on the list.
 * If nothing matches or the section has no known index, nothing changes.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.FunctionReference

internal class SelectedItemScroller(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
): FunctionReference(arity, receiver, owner, name, signature, flags), Function1<String, Unit> {
    override fun invoke(path: String) {
        val state = receiver as SelectionState
        var index = -1
        // The lambda leaves index at the match, for example 3 when the key sits at position 3.
        val selectedView = state.sections.entries.firstOrNull { view ->
            index = view.value.items.indexOfFirst { it is KeyedItem && it.key == path }
            index > -1
        } ?: return
        val (listView: RecyclerView, purposeAdapter) = selectedView
        val sectionIndex = state.sectionIndexes[purposeAdapter]

        if(sectionIndex != null) {
            state.selectionCallback.onSelected(sectionIndex)
            state.scrollCallback.onScroll()

            snapshot(purposeAdapter.expandedPositions)
            purposeAdapter.expandedPositions.clear()
            purposeAdapter.expandedPositions.add(index)
            purposeAdapter.notifyChanges()

            listView.h0(purposeAdapter.items.size - 1)
            val position = index
            listView.post {
                listView.h0(position)
            }
        }
    }
}
