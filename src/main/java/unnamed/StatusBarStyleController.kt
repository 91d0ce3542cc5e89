/*
 * Styles the system bars. It calls DecorFitsCompat.setDecorFits with false, picks each bar colour
 * from its BarStyle by the dark flag, then sets the light appearance through an insets controller
 * chosen by API level.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window

open class StatusBarStyleController : SystemBarStyler() {
    @Suppress("DEPRECATION")
    override fun applyStyle(
        statusBar: BarStyle,
        navigationBar: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        DecorFitsCompat.setDecorFits(window, false)
        // A dark bar takes maxValue and any other bar takes minValue; the navigation bar follows
        // the same rule.
        window.statusBarColor = if (statusBarIsDark) statusBar.maxValue else statusBar.minValue
        window.navigationBarColor = if (navigationBarIsDark) {
            navigationBar.maxValue
        } else {
            navigationBar.minValue
        }

        val insetsHelper = ViewInsetsHelper(view)
        val sdk = Build.VERSION.SDK_INT
        // Picks the insets controller implementation for the running API level.
        val insetsController: InsetsControllerImpl = if (sdk >= 35) {
            InsetsControllerApi35(window, insetsHelper)
        } else if (sdk >= 30) {
            InsetsControllerApi30(window, insetsHelper)
        } else if (sdk >= 26) {
            InsetsControllerApi26(window, insetsHelper)
        } else {
            InsetsControllerLegacy(window, insetsHelper)
        }

        // The light flag is the inverse of the dark flag, so statusBarIsDark true passes false.
        insetsController.setLightStatusBars(!statusBarIsDark)
        insetsController.setLightNavigationBars(!navigationBarIsDark)
    }
}
