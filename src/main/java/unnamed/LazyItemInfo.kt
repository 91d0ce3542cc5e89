/*
 * Measured state of one lazy-layout lane: visible items, header and footer items, spacing and
 * viewport offsets, with sizing delegated to measurable. The secondary constructor builds an
 * empty, unfrozen instance. applyScrollDelta absorbs a small scroll by moving the existing items
 * in place and returning a new instance that shares the same lists, or returns null when the shift
 * does not fit.
 */
package unnamed

class LazyItemInfo(
    override val items: List<FlowLayoutMeasurement>,
    override val beforeSpacing: Int,
    override val afterSpacing: Int,
    override val crossAxisOffset: Int,
    override val orientation: ScrollOrientation,
    override val startOffset: Int,
    override val endOffset: Int,
    val lane: Int,
    val firstItem: FlowLayoutMeasurement?,
    val lastItem: FlowLayoutMeasurement?,
    val anchorFraction: Float,
    val maxOffset: Int,
    val needsRelayout: Boolean,
    override val constraints: PositionSpec,
    val measurable: MeasuredLayout,
    val frozen: Boolean,
    val headerItems: List<FlowLayoutMeasurement>,
    val footerItems: List<FlowLayoutMeasurement>,
    val alignment: it3,
    val placementInfo: DensityConverter2,
    val key: Long
) : ScrollLayoutInfo, MeasuredLayout by measurable {

    constructor(
        beforeSpacing: Int,
        afterSpacing: Int,
        crossAxisOffset: Int,
        orientation: ScrollOrientation,
        startOffset: Int,
        endOffset: Int,
        lane: Int,
        constraints: PositionSpec,
        measurable: MeasuredLayout,
        alignment: it3,
        placementInfo: DensityConverter2,
        key: Long,
    ) : this(
        items = emptyList(),
        beforeSpacing = beforeSpacing,
        afterSpacing = afterSpacing,
        crossAxisOffset = crossAxisOffset,
        orientation = orientation,
        startOffset = startOffset,
        endOffset = endOffset,
        lane = lane,
        firstItem = null,
        lastItem = null,
        anchorFraction = 0f,
        maxOffset = 0,
        needsRelayout = false,
        constraints = constraints,
        measurable = measurable,
        frozen = false,
        headerItems = emptyList(),
        footerItems = emptyList(),
        alignment = alignment,
        placementInfo = placementInfo,
        key = key
    )

    /**
     * Width fills the high 32 bits and height the low 32, e.g. 100 by 50 packs to (100 shl 32) or
     * 50; masking the height stops a negative value from sign-extending into the width bits.
     */
    override val packedSize: Long
        get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    override fun negatedStartOffset(): Int = -startOffset

    override fun isFixed(): Boolean = false

    /**
     * Shifts all items by [delta] and returns an updated copy without remeasuring,
     * or null when the shift would move an item past the viewport edges.
     */
    fun applyScrollDelta(delta: Int): LazyItemInfo? {
        // Spacing on both sides bounds how far the lane may move without remeasuring.
        val sizeWithSpacing = beforeSpacing + afterSpacing
        // A frozen lane, empty items or a missing firstItem always gives null.
        if (!frozen && items.isNotEmpty() && firstItem != null) {
            val newMaxOffset = maxOffset - delta
            // The new max offset must stay in [0, sizeWithSpacing); with maxOffset 10 and spacing
            // 40, delta 5 gives 5 and passes, while delta 15 gives -5 and fails.
            if (newMaxOffset >= 0 && newMaxOffset < sizeWithSpacing) {
                // With delta 10 and spacing 40 the fraction is 0.25, so an anchor of 0.1 becomes
                // -0.15, which is inside the open range (-0.5, 0.5) checked next.
                val deltaFraction = if (sizeWithSpacing != 0) delta.toFloat() / sizeWithSpacing else 0f
                val newFraction = anchorFraction - deltaFraction
                if (lastItem != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                    val first = items.first()
                    val last = items.last()
                    // The edge room is measured from items.first() and items.last(), not from the
                    // firstItem and lastItem fields, and the comparison is strict. With
                    // startOffset 0, first offset -20, endOffset 500 and last offset 480, the room
                    // is 20, so delta 15 passes and delta 20 fails.
                    val canApply = if (delta < 0) {
                        minOf(
                            first.offset + sizeWithSpacing - startOffset,
                            last.offset + sizeWithSpacing - endOffset
                        ) > -delta
                    } else {
                        minOf(startOffset - first.offset, endOffset - last.offset) > delta
                    }
                    if (canApply) {
                        // moveBy changes the shared item objects in place, so the receiver sees
                        // the move too and should not be reused after a successful call.
                        for (index in items.indices) {
                            items[index].moveBy(delta)
                        }
                        for (index in headerItems.indices) {
                            headerItems[index].moveBy(delta)
                        }
                        for (index in footerItems.indices) {
                            footerItems[index].moveBy(delta)
                        }
                        // needsRelayout latches true once any positive delta is applied and never
                        // resets here.
                        return LazyItemInfo(
                            items,
                            beforeSpacing,
                            afterSpacing,
                            crossAxisOffset,
                            orientation,
                            startOffset,
                            endOffset,
                            lane,
                            firstItem,
                            lastItem,
                            newFraction,
                            newMaxOffset,
                            needsRelayout || delta > 0,
                            constraints,
                            measurable,
                            frozen,
                            headerItems,
                            footerItems,
                            alignment,
                            placementInfo,
                            key
                        )
                    }
                }
            }
        }
        // Every move happens only after all checks pass, so a null result leaves items, headers
        // and footers untouched.
        return null
    }
}
