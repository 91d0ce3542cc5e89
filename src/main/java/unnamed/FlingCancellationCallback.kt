/*
 * Applies each animation step of a fling to the target as a scroll through the scrolling logic. A
 * non-zero step throws FlingCancellationException once the logic's h check yields false, which
 * ends the fling.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingCancellationException

class FlingCancellationCallback(scrollingLogic: ScrollingLogic, flingTarget: FlingTarget) : FlingCallback {

    val scrollLogicState: ScrollingLogic = scrollingLogic
    val flingInput: FlingTarget = flingTarget

    override fun onFling(f: Float): Float {
        // A non-zero fling step is cancelled once the scrolling logic stops accepting it.
        if (Math.abs(f) != 0.0f && !(scrollLogicState.h.invoke() as Boolean)) {
            throw FlingCancellationException()
        }
        val offset = scrollLogicState.f(scrollLogicState.i(f))
        return scrollLogicState.e(scrollLogicState.h(flingInput.scrollBy(2, offset)))
    }
}
