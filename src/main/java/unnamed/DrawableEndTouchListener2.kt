/*
 * A touch listener for a TextView that, when the finger lifts over the end compound drawable,
 * clicks the view and shows an info balloon below it. The tap zone is one drawable width, measured
 * inward from the start padding in RTL layouts and from the end padding otherwise.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.zenrinia.library.balloon.MeasureRegisterInfoBalloonFactory

/**
 * Shows the info balloon when the end drawable of a [TextView] is tapped.
 */
class DrawableEndTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val textView = view as TextView
            // Index 2 of the relative drawables is the end slot, so a view with no end drawable
            // leaves the lift unconsumed.
            val drawable: Drawable = textView.compoundDrawablesRelative[2] ?: return false
            val isRtl = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val tappedEnd = if (isRtl) {
                event.x.toInt() <= textView.paddingStart + drawable.bounds.width()
            } else {
                event.x.toInt() >= textView.width - textView.paddingEnd - drawable.bounds
                    .width()
            }
            if (tappedEnd) {
                textView.performClick()
                val balloon: Balloon = view.balloon<MeasureRegisterInfoBalloonFactory>().value
                val loc = IntArray(2)
                view.getLocationInWindow(loc)
                // Shifts the balloon left by half the view's window x; for example, x 200 gives an
                // offset of -100.
                balloon.showAlignBottom(view, -(loc[0] / 2))
                return true
            }
            return false
        }
        // Returning true for down and move events keeps the gesture coming to this listener.
        return true
    }
}
