/*
 * Computes a horizontal shift for ellipsized lines that overflow the layout. It gives a shift for
 * left-to-right lines that start before x = 0, a shift for right-to-left lines that end past the
 * width, and 0 for every other line.
 */
package unnamed

import android.graphics.Paint
import android.text.Layout

object EllipsisMeasure {

    @JvmStatic
    fun getLeftEllipsisOffset(layout: Layout, lineIndex: Int, ellipsisStyle: Paint): Float {
        val lineOffset = layout.getLineLeft(lineIndex)
        return if (layout.getEllipsisCount(lineIndex) > 0 &&
            layout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT &&
            lineOffset < 0f
        ) {
            val ellipsisStart =
                layout.getLineStart(lineIndex) + layout.getEllipsisStart(lineIndex)
            val ellipsisOffset = layout.getPrimaryHorizontal(ellipsisStart) - lineOffset
            val ellipsisWidth = ellipsisOffset + ellipsisStyle.measureText("\u2026")

            when (layout.getParagraphAlignment(lineIndex)) {
                // Example: line left -20, width 100, text up to the ellipsis 70 wide and an
                // ellipsis 10 wide give ellipsisWidth 80, so the result is 20 + 20 = 40, or 20 +
                // 10 = 30 when centered.
                Layout.Alignment.ALIGN_CENTER -> Math.abs(lineOffset) + (layout.width - ellipsisWidth) / 2f
                else -> Math.abs(lineOffset) + (layout.width - ellipsisWidth)
            }
        } else 0f
    }

    @JvmStatic
    fun getRightEllipsisOffset(layout: Layout, lineIndex: Int, ellipsisStyle: Paint): Float {
        return if (layout.getEllipsisCount(lineIndex) > 0 &&
            layout.getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT &&
            layout.width < layout.getLineRight(lineIndex)
        ) {
            val ellipsisStart =
                layout.getLineStart(lineIndex) + layout.getEllipsisStart(lineIndex)
            val ellipsisOffset = layout.getPrimaryHorizontal(ellipsisStart)
            val ellipsisWidth =
                layout.getLineRight(lineIndex) - ellipsisOffset + ellipsisStyle.measureText("\u2026")

            when (layout.getParagraphAlignment(lineIndex)) {
                // Example: width 100, line right 120 and ellipsisWidth 90 give 100 - 120 - 10 =
                // -30, or -25 when centered.
                Layout.Alignment.ALIGN_CENTER -> layout.width - layout.getLineRight(lineIndex) - (layout.width - ellipsisWidth) / 2f
                else -> layout.width - layout.getLineRight(lineIndex) - (layout.width - ellipsisWidth)
            }
        } else 0f
    }
}
