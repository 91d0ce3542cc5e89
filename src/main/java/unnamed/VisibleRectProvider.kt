/*
 * Declares hooks for a child view's visible rectangle and for adjusting an offset by dx and dy.
 */
package unnamed

import android.graphics.Rect
import android.view.View

interface VisibleRectProvider {
    fun getChildVisibleRect(
        rect: Rect,
        view: View
    )

    fun adjustOffset(
        offset: LayoutOffset,
        dx: Int,
        dy: Int
    )
}
