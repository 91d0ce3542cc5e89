/*
 * Takes no leading margin and draws nothing, but on the last line of a layout that has been
 * ellipsized it shifts the canvas horizontally by the sum of the left and right ellipsis offsets,
 * so that line is drawn displaced.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

internal class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?,
    ) {
        if (layout != null && paint != null) {
            val line = layout.getLineForOffset(start)
            // Only the final line is adjusted; every earlier line leaves the canvas untouched.
            if (line == layout.lineCount - 1) {
                val measure = ThreadLocalMeasure.cache
                if (layout.getEllipsisCount(line) > 0) {
                    val dx = EllipsisMeasure.getLeftEllipsisOffset(layout, line, paint) +
                            EllipsisMeasure.getRightEllipsisOffset(layout, line, paint)
                    // A zero total skips the translate, leaving the canvas unchanged.
                    if (dx != 0f) {
                        canvas!!.translate(dx, 0f)
                    }
                }
            }
        }
    }
}
