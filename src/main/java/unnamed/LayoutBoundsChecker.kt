package unnamed

import android.view.View

/**
 * Helper for determining whether layout bounds are being drawn for a [View].
 */
internal object LayoutBoundsChecker {

    /**
     * Whether layout bounds are being drawn for this [View].
     */
    fun isLayoutBoundsShowing(view: View): Boolean {
        // Reflects the framework's layout-bounds debug flag for this view.
        return view.isShowingLayoutBounds
    }
}
