/*
 * Reads vertical screen positions: the status-bar height from the size provider, and a view's top
 * edge from the view itself.
 */
package screen

import android.view.View
import display.ScreenSizeProvider

/** Where a view sits on the screen, and the top of the screen's visible area (as AdViewportObserver reads them). */
class ScreenInfo(private val sizeProvider: ScreenSizeProvider) {
    val visibleTop: Int get() = sizeProvider.statusBarHeight

    /**
     * getLocationOnScreen fills a two-slot array as [x, y], so index 1 is the y of the view's
     * top-left corner.
     */
    fun getTopScreenY(view: View): Int = IntArray(2).also { view.getLocationOnScreen(it) }[1]
}
