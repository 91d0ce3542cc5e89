/*
 * Handles the accessibility click by showing the info balloon below the view and then running the
 * view's normal click. All other actions go to the default handling.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.skydoves.balloon.balloon
import com.zenrinia.library.balloon.PScoreInfoBalloonFactory

// Shows the PScore info balloon when the view is clicked through accessibility.
class PScoreInfoAccessibilityDelegate : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        view: View,
        action: Int,
        argument: Bundle?
    ): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            val balloon = view.balloon<PScoreInfoBalloonFactory>().value
            val xy = IntArray(2).also { view.getLocationInWindow(it) }
            // The x offset is minus half of the view's x position in the window; for example, a
            // view at x = 200 gets an offset of -100.
            balloon.showAlignBottom(view, -xy[0] / 2)
            // The result of performClick is returned, not whether the balloon appeared.
            return view.performClick()
        } else {
            super.performAccessibilityAction(view, action, argument)
        }
    }
}
