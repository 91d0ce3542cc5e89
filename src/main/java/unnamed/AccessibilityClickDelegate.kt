/*
 * A click action shows the view's MeasureRegisterInfoBalloonFactory balloon below the view and
 * then performs a normal click. Every other action gets the default handling.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.zenrinia.library.balloon.MeasureRegisterInfoBalloonFactory

class AccessibilityClickDelegate : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(view: View, action: Int, bundle: Bundle?): Boolean {
        // 16: click action
        if (action == 16) {
            val balloon: Balloon = view.balloon<MeasureRegisterInfoBalloonFactory>().value
            val intArray = IntArray(2)
            view.getLocationInWindow(intArray)
            // The offset is minus half the view's x position in its window, so a view at x = 300
            // gives an offset of -150.
            val offset = -intArray[0] / 2
            balloon.showAlignBottom(view, offset)
            return view.performClick()
        }
        return super.performAccessibilityAction(view, action, bundle)
    }
}
