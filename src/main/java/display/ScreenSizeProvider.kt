/*
 * Reads the status bar height in pixels from the system resources, giving 0 when the platform
 * defines no such dimension.
 */
package display

import android.content.res.Resources

/** The system's screen measures: the height of the status bar above the visible area. */
class ScreenSizeProvider {
    val statusBarHeight: Int
        get() = Resources.getSystem().run {
            getIdentifier("status_bar_height", "dimen", "android").takeIf { it != 0 }?.let(::getDimensionPixelSize) ?: 0
        }
}
