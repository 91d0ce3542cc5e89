/*
 * Turns off decor fitting and clears both bar colours. It then picks an API-level-specific
 * InsetsController to set light status and navigation bars opposite to the content's lightness.
 */
package unnamed

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window

/**
 * Default system bar handling. Sets system bars as transparent and sets navigation
 * bar contrast enforced.
 */
open class WindowEdgeToEdgeStyle : ImmersiveWindowHelper() {

    override fun applyStyle(
        contentBackground: ResourceQualifier,
        contentForeground: ResourceQualifier,
        window: Window,
        view: View,
        isContentBackgroundLight: Boolean,
        isContentForegroundLight: Boolean
    ) {
        WindowFitting.setDecorFits(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = true
        val insetsHelper = ViewInsetsHelper(view)
        // The newest matching branch wins: API 35 and up, 30 and up, 26 and up, else the base
        // controller. For example, an API 33 device gets InsetsControllerApi30.
        val controller: InsetsController = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> InsetsControllerApi35(window, insetsHelper)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> InsetsControllerApi30(window, insetsHelper)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> InsetsControllerApi26(window, insetsHelper)
            else -> InsetsControllerBase(window, insetsHelper)
        }
        // Light bars are requested when the content is not light: isContentBackgroundLight false
        // passes true here.
        controller.setLightStatusBars(!isContentBackgroundLight)
        controller.setLightNavigationBars(!isContentForegroundLight)
    }
}
