package unnamed

import android.view.View

/**
 * Runs [action] once, the first time the view is attached to a window.
 */
class AttachStateListener2(@JvmField val action: PendingTask) : View.OnAttachStateChangeListener {

    /**
     * Removing the listener first keeps the action from running again on later attaches.
     */
    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        action.run()
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}
