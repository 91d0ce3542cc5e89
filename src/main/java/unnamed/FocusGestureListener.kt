/*
 * Turns fling gestures into focus moves on the host's focus owner, along the axis chosen by the
 * state's orientation. Every other gesture is accepted and does nothing.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class FocusGestureListener(val state: FlingNavigationState) : GestureDetector.OnGestureListener {
    override fun onDown(e: MotionEvent) = true

    override fun onSingleTapUp(e: MotionEvent) = true

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = true

    override fun onLongPress(e: MotionEvent) = Unit

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, gestureX: Float, gestureY: Float): Boolean {
        val state = this.state
        val host = state.host
        // While the state is suppressed, a fling is consumed without moving focus.
        if (state.suppressed) {
            return true
        }

        // Direction 1 for a positive velocity, 2 otherwise.
        if (state.orientation == 1) {
            //横向
            if (abs(gestureX) > abs(gestureY)) {
                (host.owner as FocusOwnerView).focusOwner.moveFocus(if (gestureX > 0f) 1 else 2, false)
                // Horizontal flings return here. A matching vertical fling falls through to the
                // shared return below.
                return true
            }
        } else if (state.orientation == 2 && abs(gestureY) > abs(gestureX)) {
            //竖向
            (host.owner as FocusOwnerView).focusOwner.moveFocus(if (gestureY > 0f) 1 else 2, false)
        }

        // Every path reports the fling as handled, even when the dominant axis does not match the
        // orientation. For example, with orientation 1, gestureX -500 and gestureY 100, focus
        // moves in direction 2, but gestureX 50 and gestureY 300 moves nothing.
        return true
    }
}
