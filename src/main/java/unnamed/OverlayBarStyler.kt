/*
 * Styles the system bars for edge-to-edge drawing. The window stops fitting system windows, and
 * the bar colors are taken from the given styles. A bar controller chosen by API level then sets
 * the status bar appearance.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window

internal class OverlayBarStyler : BarStyler() {
    override fun apply(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarVisible: Boolean,
        navigationBarVisible: Boolean,
    ) {
        // decorFitsSystemWindows = false
        WindowSetup.setDecorFitsSystemWindows(window, false)

        // A visible status bar gets the dark scrim and a hidden one the light scrim, while the
        // navigation bar always gets its dark scrim.
        window.statusBarColor = if (statusBarVisible) statusBarStyle.darkScrim else statusBarStyle.lightScrim
        window.navigationBarColor = navigationBarStyle.darkScrim

        @Suppress("DEPRECATION")
        val barController = BarControllerView(view).let { controller ->
            when {
                Build.VERSION.SDK_INT >= 35 -> BarControllerApi35(window, controller)
                Build.VERSION.SDK_INT >= 30 -> BarControllerApi30(window, controller)
                Build.VERSION.SDK_INT >= 26 -> BarControllerApi26(window, controller)
                else -> BarController(window, controller)
            }
        }
        // Light status bars are requested only when statusBarVisible is false.
        @Suppress("DEPRECATION")
        barController.setLightStatusBars(!statusBarVisible)
    }
}
