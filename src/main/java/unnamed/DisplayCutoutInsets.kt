/*
 * Static helpers that return the safe inset in pixels on each of the four sides of a
 * DisplayCutout, read straight from the platform object.
 */
package unnamed

import android.view.DisplayCutout

class DisplayCutoutInsets {
    companion object {
        @JvmStatic
        fun safeTopInset(cutout: DisplayCutout): Int = cutout.safeInsetTop
        @JvmStatic
        fun safeBottomInset(cutout: DisplayCutout): Int = cutout.safeInsetBottom
        @JvmStatic
        fun safeLeftInset(cutout: DisplayCutout): Int = cutout.safeInsetLeft
        @JvmStatic
        fun safeRightInset(cutout: DisplayCutout): Int = cutout.safeInsetRight
    }
}
