/*
 * Computes where the magnifier sits while a selection handle is dragged. It reads the drag
 * position and the text offset of the dragged handle, clamps the drag x to that line's horizontal
 * extent, and centers y on the line. When both layouts are attached, it then converts the point
 * into decorator coordinates. Positions are packed Longs with x in the high 32 bits and y in the
 * low 32 bits as float bits, and UNSPECIFIED_OFFSET is returned whenever no position applies.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object SelectionDragMath {

    /** Packed value of an unspecified offset. */
    private const val UNSPECIFIED_OFFSET = 9205357640488583168L

    @JvmStatic
    fun handleOffset(
        textLayoutHolder: TextLayoutHolder,
        lazy: LazyHolder,
        selectionState: SelectionState,
        smartSnapCrossoverDistance: Long,
    ): Long {

        val mz = lazy.dragPosition()
        // Empty text yields no position, because there is no line to snap to.
        if ((0x7fffffff7fffffffL and mz) != UNSPECIFIED_OFFSET && textLayoutHolder.visualText().text.length != 0) {
            val selection = textLayoutHolder.visualText().selection

            // With no handle being dragged, there is nothing to place.
            val wxf = lazy.draggingHandle() ?: return UNSPECIFIED_OFFSET
            // The cursor and start handles use the selection start in the high half; the end
            // handle uses the end in the low half.
            val offsetInFull = when (wxf) {
                SelectionKind.Cursor,
                SelectionKind.SelectionStart,
                -> selection shr 32
                SelectionKind.SelectionEnd -> selection and 0xffffffffL
            }.toInt()

            val layoutResult = selectionState.layoutResultHolder.currentValue()
            if (layoutResult != null) {
                val layout = layoutResult.layout
                val xInTextLayout = Float.fromBits((mz shr 32).toInt())
                val line = layout.lineForOffset(offsetInFull)
                val x1 = layoutResult.lineLeft(line)
                val x2 = layoutResult.lineRight(line)
                // The bounds are ordered with min and max so right-to-left lines also clamp. For
                // example, if the line spans 10 to 110 and the drag x is 130, clampedX becomes
                // 110. With a crossover width of 40, that 20-pixel gap is not over the limit of
                // 20, so the position still snaps.
                val clampedX = RangeUtils.coerceIn(xInTextLayout, min(x1, x2), max(x1, x2))

                // Only snap to the line while the drag stays within half the magnifier width.
                if (PackedSize.isEqual(smartSnapCrossoverDistance, 0L) ||
                    !(abs(xInTextLayout - clampedX) > (smartSnapCrossoverDistance shr 32).toInt() / 2)
                ) {
                    val top = layout.lineTop(line)
                    // The midpoint of the line; for example, a top of 20 and a bottom of 60 give
                    // 40.
                    val centerY = (layout.lineBottom(line) - top) / 2.0f + top
                    val packedX = clampedX.toRawBits().toLong()
                    // Repacks the clamped x into the high half and centerY into the low half.
                    var dragPosition = (centerY.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)

                    val coordinates = selectionState.textLayoutCoordinates()
                    if (coordinates != null && coordinates.isAttached()) {
                        dragPosition = OffsetMath.translate(dragPosition, LayoutPositions.offsetOf(coordinates))
                    }

                    val textCoordinates = selectionState.textLayoutCoordinates()
                    if (textCoordinates != null && textCoordinates.isAttached()) {
                        var result: Long? = null
                        val decorator = (selectionState.decoratorCoordinatesState as ObservableState).getValue() as NodeCoordinates?
                        if (decorator != null && decorator.isAttached()) {
                            // Maps the point from the text layout into the decorator's local
                            // coordinates.
                            result = decorator.localPositionOf(textCoordinates, dragPosition)
                        }
                        if (result != null) {
                            return result
                        }
                    }
                    // Without an attached decorator, the translated point is returned as it is.
                    return dragPosition
                }
            }
        }
        return UNSPECIFIED_OFFSET
    }
}
