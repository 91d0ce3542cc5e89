/*
 * Intercepts the accessibility click on a view so that a GScoreInfoBalloonFactory balloon is shown
 * below it before the normal click runs; every other action uses the default handling.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.skydoves.balloon.balloon
import com.zenrinia.library.balloon.GScoreInfoBalloonFactory

internal class BalloonAccessibilityDelegate : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // 16 is the click action
        if (action == 16) {
            val balloon = host.balloon<GScoreInfoBalloonFactory>().value
            val location = IntArray(2)
            host.getLocationInWindow(location)
            // The x offset is minus half the host's window x, e.g. a host at x=200 shifts the
            // balloon by -100.
            balloon.showAlignBottom(host, -location[0] / 2)
            // The click still happens after the balloon is shown, and its result becomes this
            // action's result.
            return host.performClick()
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
