/*
 * Reports to an input method the bounds of each text line overlapping the vertical range of a
 * calculation result.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo

object CursorAnchorInfoUtils {

    /**
     * Adds visible line bounds within the given area to a [CursorAnchorInfo.Builder].
     */
    fun addCursorLineBounds(builder: CursorAnchorInfo.Builder, layoutInfo: TextLayoutSnapshot, result: CalculationResult) {
        if (!result.isEmpty()) {
            val text = layoutInfo.paragraphs
            // An empty layout gives -1 here; raising it to 0 keeps the clamp range valid.
            var maxLine = text.lineCount - 1
            if (maxLine < 0) {
                maxLine = 0
            }
            // Clamping keeps both lines within 0..maxLine, and the loop then covers startLine
            // through endLine inclusive.
            val startLine = MathUtils.clamp(text.lineForVerticalPosition(result.top), 0, maxLine)
            val endLine = MathUtils.clamp(text.lineForVerticalPosition(result.bottom), 0, maxLine)
            for (i in startLine..endLine) {
                val left = layoutInfo.lineLeft(i)
                val top = text.lineTop(i)
                val right = layoutInfo.lineRight(i)
                val bottom = text.lineBottom(i)
                builder.addVisibleLineBounds(left, top, right, bottom)
            }
        }
    }
}
