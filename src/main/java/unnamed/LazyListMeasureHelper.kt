/*
 * Answers list-measure questions from layoutInfo and state, and both must be assigned before any
 * method here runs, or lateinit access throws. Measuring goes through the state one index at a
 * time, and the visible-range and space helpers read the current item window. When the window is
 * empty they return -1 or 0.
 */
package unnamed

import kotlin.math.abs

internal class LazyListMeasureHelper(
    private val itemProvider: AutomationPayloadText
) : LazyMeasureContract {

    lateinit var layoutInfo: LazyItemInfo
    lateinit var state: LazyMeasureState

    val itemCount: Int
        get() = itemProvider.count()

    override fun adjustIndex(index: Int) = index

    override fun getItems(
        index: Int,
        onItemMeasured: (Int, Int) -> Unit,
    ): List<LazyMeasureState.MeasureItem> {
        val viewportSize = layoutInfo.viewportSize
        return listOf(
            state.measure(index, viewportSize, true) { lane, size ->
                onItemMeasured(adjustIndex(lane), size)
            }
        )
    }

    fun getFirstVisibleOffset(): Int {
        if (layoutInfo.items.isEmpty()) return -1
        // The lane is subtracted and negatives are clamped to zero: first index 5 with lane 2
        // gives 3, and first index 1 with lane 2 gives 0.
        return (layoutInfo.items.first().index - layoutInfo.lane).takeIf { it >= 0 } ?: 0
    }

    fun hasVisibleItems(): Boolean {
        return layoutInfo.items.isNotEmpty()
    }

    fun getLastVisibleIndex(): Int {
        if (layoutInfo.items.isEmpty()) return -1
        val last = layoutInfo.items.last().index + layoutInfo.lane
        // Adding the lane can pass the end, so the result is capped at the last index: last index
        // 8, lane 3 and nine items give 11, capped to 8.
        return if (last > itemCount - 1) itemCount - 1 else last
    }

    fun getTotalSpace(): Int {
        if (layoutInfo.items.isEmpty()) return 0
        return abs(
            layoutInfo.items.last().offset
                    + layoutInfo.beforeSpacing
                    + layoutInfo.afterSpacing
                    - layoutInfo.endOffset
        )
    }

    fun getStartSpace(): Int {
        if (layoutInfo.items.isEmpty()) return 0
        // Only a first item sitting before the start offset counts; an offset of -12 gives 12, and
        // any positive offset gives 0.
        val offset = layoutInfo.items.first().offset - layoutInfo.startOffset
        return abs(if (offset > 0) 0 else offset)
    }
}
