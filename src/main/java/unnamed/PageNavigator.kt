/*
 * Pager state transition for one navigation direction, applied as a function from the old
 * PageState to the new one. invoke computes the next page index, then updates the shared history
 * and the pending page key.
 */
package unnamed

import com.urbanairship.UALog
import kotlin.math.max

class PageNavigator(
    val direction: PageDirection,
    val state: PageStateHolder,
    val pendingKey: Painter,
) : Function1<PageState, PageState> {
    override fun invoke(it: PageState): PageState {
        val previousPosition = it.pageIndex
        val items = it.pageIds
        val newState = if (it.navigationDisabled) {
            it.copy(progress = 0)
        } else {
            val nextPosition = when (direction) {
                PageDirection.NEXT -> previousPosition + 1
                PageDirection.BACK -> max(0, previousPosition - 1)
                PageDirection.FIRST -> 0
                // An empty page list yields 0 here, which then fails the range check below.
                PageDirection.LAST -> max(0, items.lastIndex)
            }

            // An out-of-range target only resets progress: NEXT on page 2 of 3 pages targets 3 and
            // stays put.
            if (nextPosition in items.indices) {
                if (nextPosition == it.pageIndex) {
                    it.copy()
                } else {
                    // Completion latches once the last page is reached, but only when there is no
                    // branching.
                    it.copy(
                        pageIndex = nextPosition,
                        previousPageIndex = previousPosition,
                        completed = if (it.branching == null) it.completed || nextPosition == items.size - 1 else it.completed,
                        progress = 0,
                        paused = false,
                    )
                }
            } else {
                it.copy(progress = 0)
            }
        }
        UALog.v { "Pager $direction: ${it.pageIndex} -> ${newState.pageIndex}" }
        // History changes only on an actual move: FIRST clears it, BACK drops its last entry, and
        // NEXT records the new page id as pending.
        if (newState.pageIndex != previousPosition) {
            state.current?.let { current ->
                when (direction) {
                    PageDirection.NEXT -> {}
                    PageDirection.LAST -> {}
                    PageDirection.FIRST -> current.items.clear()
                    PageDirection.BACK -> current.items.removeLastEntry()
                }
                UALog.v { "Pager history after $direction: ${current.items}" }
            }
            if (direction == PageDirection.NEXT) {
                pendingKey.value = newState.currentPageId()
            }
        }
        return newState
    }
}
