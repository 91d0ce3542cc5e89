package unnamed

import android.view.View

object FrameRateCompat {
    /**
     * Requests the given frame rate for [view].
     */
    @JvmStatic
    fun setFrameRate(view: View, frameRate: Float) {
        // setRequestedFrameRate exists only on API 35 and higher, so callers must guard the level.
        view.setRequestedFrameRate(frameRate)
    }
}
