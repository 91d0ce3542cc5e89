/*
 * Computes paged-list snapping from the shared page state. computeScrollDelta turns a fling into a
 * distance beyond the nearest page, allowing at most flingConfig.pageLimit pages from the current
 * one. snapOffset uses the snap selector to choose between the nearest visible page before the
 * anchor, the nearest after it, or zero.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

class SnapOffsetProvider(
    val state: PageState,
    val snapSelector: SnapOffsetSelector,
    val flingConfig: FlingConfig,
) : SnapOffsetCalculator {
    override fun computeScrollDelta(
        velocity: Float,
        density: Float,
    ): Float {
        val pageSpacing = state.pageSpacing()
        val layoutInfoState = state.layoutInfoState
        // One page step is the page size plus the spacing between pages. A step of zero means
        // there is nothing to move through.
        val itemSpacing = ((layoutInfoState as ValueSource<*>).value as PageLayoutInfo).pageSize + pageSpacing

        if (itemSpacing == 0)
            return 0F

        var currentPage = state.currentPage
        // For a negative velocity the count starts one page further on.
        if (velocity < 0F) {
            currentPage++
        }

        // The density argument is divided into whole page steps and truncated toward zero, so 350
        // over a step of 110 gives 3.
        val velocityInPages = (density / itemSpacing).toInt()
        val exactEstimatedPages = velocityInPages + currentPage
        val calculateValue = RangeUtils.clamp(exactEstimatedPages, 0, state.pageCount())
        state.pageSpacing()
        ((layoutInfoState as ValueSource<*>).value as PageLayoutInfo).pageSize

        // The target is kept within pageLimit pages of the current page. The lower bound is
        // floored at 0, and the upper bound is capped at Int.MAX_VALUE before narrowing so the
        // long sum cannot wrap.
        val from = currentPage.toLong()
        val pageLimit = flingConfig.pageLimit
        val left = from - pageLimit
        val leftLimit = (if (left < 0L)
            0L
        else left).toInt()
        val right = from + pageLimit
        val rightLimit = (if (right > 2147483647L)
            2147483647L
        else
            right).toInt()

        val coerceBoth = RangeUtils.clamp(
            RangeUtils.clamp(calculateValue, leftLimit, rightLimit),
            0,
            state.pageCount()
        )

        // One page step is subtracted and a negative result is floored at 0. With a step of 110,
        // current page 2 and target 5, this gives 330 - 110 = 220, while a target one page away
        // gives 0.
        val result = abs((coerceBoth - currentPage) * itemSpacing) - itemSpacing
        var estimatedPages = 0
        if (result >= 0) {
            estimatedPages = result
        }

        if (estimatedPages == 0)
            return estimatedPages.toFloat()

        // The distance takes the sign of the velocity, so a zero velocity also yields 0.
        return sign(velocity) * estimatedPages
    }

    override fun snapOffset(newOffset: Float): Float {
        val snapPosition = state.layoutInfo().snapPosition()
        val visibleItems = state.layoutInfo().visiblePagesInfo()
        val count = visibleItems.size

        // maxOffset tracks the largest non-positive distance, which is the closest page at or
        // before the anchor, and minOffset the smallest non-negative one. For example, distances
        // of -40, 60 and 160 give -40 and 60.
        var minOffset = Float.POSITIVE_INFINITY
        var maxOffset = Float.NEGATIVE_INFINITY

        for (index in 0 until count) {
            val itemInfo = visibleItems[index]
            val viewportSize = LayoutSizes.viewportSize(state.layoutInfo())
            val beforePadding = state.layoutInfo().beforeContentPadding()
            val afterPadding = state.layoutInfo().afterContentPadding()
            val pageSize = state.layoutInfo().pageSize()
            val offset = itemInfo.offset
            state.pageCount()

            // Distance of this page from the snap anchor
            val distance = offset.toFloat() -
                    snapPosition.position(viewportSize, pageSize, beforePadding, afterPadding)
            if (distance <= 0F && distance > maxOffset) {
                maxOffset = distance
            }
            if (distance >= 0F && distance < minOffset) {
                minOffset = distance
            }
        }

        if (maxOffset == Float.NEGATIVE_INFINITY)
            maxOffset = minOffset

        if (minOffset == Float.POSITIVE_INFINITY)
            minOffset = maxOffset

        // When forward scrolling is blocked, a forward fling zeroes both bounds and any other
        // fling zeroes only minOffset. The backward check below zeroes maxOffset, and also
        // minOffset for a non-forward fling.
        if (!state.canScrollForward()) {
            if (FlingDirection.isForward(state, newOffset)) {
                maxOffset = 0F
                minOffset = 0F
            } else {
                minOffset = 0F
            }
        }

        if (!state.canScrollBackward()) {
            val forward = FlingDirection.isForward(state, newOffset)
            maxOffset = 0F
            if (!forward) {
                minOffset = 0F
            }
        }

        val finalOffset = (snapSelector.select(newOffset, maxOffset, minOffset) as Number).toFloat()
        if (finalOffset != maxOffset && finalOffset != minOffset && finalOffset != 0F) {
            DebugChecks.report("Final Snapping Offset Should Be one of $maxOffset, $minOffset or 0.0")
        }

        // An infinite choice, which happens when no page is visible and no bound was zeroed,
        // becomes no movement.
        if (finalOffset == Float.POSITIVE_INFINITY || finalOffset == Float.NEGATIVE_INFINITY)
            return 0F

        return finalOffset
    }
}
