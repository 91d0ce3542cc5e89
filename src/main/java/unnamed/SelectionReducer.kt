/*
 * Reducer that refreshes pager state from a new list of pages. It recomputes page ids and per-page
 * delays, keeps the current page selected when its id still exists, and logs the change.
 */
package unnamed

import com.urbanairship.UALog

class SelectionReducer(
    val items: List<PagerModel.PageData>,
    val multiSelect: Boolean,
) : Transformer2<CheckboxState.Event, CheckboxState.Event> {
    override fun invoke(old: CheckboxState.Event): CheckboxState.Event {
        val pageIds = items.map { it.pageId }
        val itemDelays = items.map { item -> item.pageItems?.let { PageActions.earliest(it) }?.let { DelayDuration(it.delay) } }
        // With no pager info yet, multiSelect is true only for a single page; otherwise the
        // constructor flag is used.
        val multiSelect = if (old.pagerInfo == null) items.size == 1 else multiSelect
        val currentPage = old.currentPageId()

        // If the current id is missing, the old index is clamped into range; e.g. index 5 with 3
        // pages becomes 2, and with no pages it becomes 0.
        val integer = currentPage?.let { pageId -> pageIds.indexOf(pageId).takeIf { it >= 0 } }
            ?: RangeUtils.coerceIn(old.pageIndex, 0, (pageIds.size - 1).coerceAtLeast(0))
        // lastPageIndex takes the new index only when the index moved; otherwise the previous
        // lastPageIndex is kept.
        val selectedIndex = if (integer != old.pageIndex) {
            integer
        } else {
            old.lastPageIndex
        }
        UALog.v(
            null,
            PagerDataUpdateMessage(
                old,
                pageIds,
                integer,
                selectedIndex,
                currentPage
            )
        )
        return old.copy(
            pageIndex = integer,
            lastPageIndex = selectedIndex,
            multiSelect = multiSelect,
            pageIds = pageIds,
            itemDelays = itemDelays,
        )
    }
}
