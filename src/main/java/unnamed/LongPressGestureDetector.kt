/*
 * Tracks a two-finger hold. A second pointer going down schedules a runnable on a lazily created
 * handler after 2000 ms, and lifting a finger or cancelling before then removes it. Move, up,
 * pointer-up and cancel handling also clear longPressPending.
 */
package unnamed

import android.view.MotionEvent

internal class LongPressGestureDetector(private val observer: GestureObserver) :
    TouchGestureDetector {
    private val handler = Lazy2(HandlerFactory())

    override fun getGestureObserver(): Resettable = observer

    var longPressPending = false
    private val longPressRunnable = Lazy2() { LongPressRunnable(this) }

    override fun onTouchEvent(event: MotionEvent): Boolean = when (event.actionMasked) {
        MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
            // A pending long press consumes the next move or up event exactly once, then resets
            // the flag.
            if (longPressPending) {
                longPressPending = false
                true
            } else {
                false
            }
        }

        MotionEvent.ACTION_POINTER_DOWN -> {
            // A second finger starts a two-second timer for the long press.
            if (event.pointerCount == 2) {
                handler.value.postDelayed(
                    longPressRunnable.value,
                    2000L
                )
            }
            false
        }

        MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
            // During pointer-up, pointerCount still includes the lifting pointer, so pointerCount
            // - 1 is the number left. For example, 3 - 1 = 2 keeps the timer running, while 2 - 1
            // = 1 cancels it.
            if (event.actionMasked == MotionEvent.ACTION_CANCEL || event.pointerCount - 1 != 2) {
                handler.value.removeCallbacks(longPressRunnable.value)
                longPressPending = false
            }
            false
        }

        else -> false
    }

}
