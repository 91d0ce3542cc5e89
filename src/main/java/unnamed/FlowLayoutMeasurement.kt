/*
 * FlowLayoutMeasurement records where each item in one line goes, as an x,y pair per item in
 * positions. placeItems stacks items end to end along the main axis from start and fills in the
 * cross-axis coordinate. shiftPositions later moves the whole line along the main axis without
 * re-placing it.
 */
package unnamed

private class FlowLayoutMeasurement(
    override val index: Int,
    sizeHint: Int,
    val items: List<Placeable>,
    val spacing: Long,
    val key: Any,
    orientation: LayoutOrientation,
    val verticalAlignment: VerticalAlignment?,
    val layoutDirection: LayoutDirection,
) : MeasuredItem {
    override var offset = 0

    val vertical: Boolean = orientation == LayoutOrientation.Vertical
    /**
     * Largest cross-axis extent: the tallest item for horizontal lines, the widest for vertical
     * ones.
     */
    val maxSize = items.fold(0) { maxSize, item ->
        maxOf(maxSize, if (!vertical) item.height else item.width)
    }

    /**
     * Entry 2j is item j's x and entry 2j+1 its y.
     */
    val positions = IntArray(items.size * 2)
    /**
     * Stays Int.MIN_VALUE until placeItems runs.
     */
    var crossAxisPosition = Int.MIN_VALUE

    fun shiftPositions(delta: Int) {
        offset += delta
        for (i in positions.indices) {
            // Only main-axis coordinates move: y (odd indices) for vertical lines, x (even
            // indices) for horizontal ones.
            if (vertical && i % 2 == 1 || !vertical && i % 2 == 0) {
                positions[i] = positions[i] + delta
            }
        }
    }

    fun placeItems(start: Int, crossStart: Int, crossEnd: Int) {
        offset = start
        crossAxisPosition = if (vertical) crossEnd else crossStart
        var total = start
        for (j in 0 until items.size) {
            val item = items[j]
            // This local offset shadows the property, which keeps the value start.
            val offset = total
            if (vertical) {
                // Centered on the cross axis; the bias is mirrored for right-to-left layouts.
                val center = (crossStart - item.width) / 2f
                val bias = if (layoutDirection == LayoutDirection.Ltr) 0f else 0f * -1f
                positions[j * 2] = Math.round((1f + bias) * center)
                positions[j * 2 + 1] = offset
                // Heights 20 and 30 with start 10 give y values 10 and 30.
                total += item.height
            } else {
                positions[j * 2] = offset
                positions[j * 2 + 1] =
                    requireNotNull(verticalAlignment) { "null verticalAlignment" }.align(item.height, crossEnd)
                total += item.width
            }
        }
    }
}
