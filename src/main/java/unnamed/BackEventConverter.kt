/*
 * Copies an Android BackEvent into a BackGestureEvent field by field.
 */
package unnamed

import android.os.Build
import android.window.BackEvent

object BackEventConverter {

    fun fromBackEvent(backEvent: BackEvent): BackGestureEvent =
        BackGestureEvent(
            touchX = backEvent.touchX,
            touchY = backEvent.touchY,
            progress = backEvent.progress,
            swipeEdge = backEvent.swipeEdge,
            frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) {
                backEvent.frameTimeMillis
            } else {
                0L
            },
        )
}
