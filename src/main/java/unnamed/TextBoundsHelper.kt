/*
 * Static entry point that fills bounds with the extent Paint measures for text from start to end.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect

object TextBoundsHelper {

    @JvmStatic
    fun measureTextBounds(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        bounds: Rect
    ) {
        paint.getTextBounds(text, start, end, bounds)
    }
}
