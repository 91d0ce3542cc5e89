/*
 * Sets the view's gesture exclusion to a single rect covering the full width-by-height area from
 * the origin.
 */
package unnamed

import android.graphics.Rect

open class ExclusionStrategy : ExclusionBase() {
    final override fun applyExclusionRects(
        view: ExclusionTargetView,
        width: Int,
        height: Int,
    ) {
        view.systemGestureExclusionRects =
            listOf(
                Rect(0, 0, width, height),
            )
    }
}
