/*
 * Window style controller whose applyTo sets the window's display cutout layout mode to 1 through
 * CutoutModeCompat.
 */
package unnamed

import android.view.Window

open class ImmersiveWindowHelper : StatusBarStyleController() {
    override fun applyTo(window: Window) {
        CutoutModeCompat.setLayoutInDisplayCutoutMode(window.attributes, 1)
    }
}
