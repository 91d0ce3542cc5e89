/*
 * Lets a drawable attached to a TextView redraw the view by invalidating it. Requests to schedule
 * or unschedule animation frames are ignored.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView

class TextViewDrawableCallback(val textView: TextView) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        textView.invalidate()
    }

    /**
     * Scheduled runnables are dropped, so a drawable that animates through these calls will not
     * advance.
     */
    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
}
