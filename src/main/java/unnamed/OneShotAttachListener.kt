package unnamed

import android.view.View

internal class OneShotAttachListener(val attachedView: AttachedViewRef, val action: AttachAction) :
    View.OnAttachStateChangeListener {
    /**
     * The listener removes itself before the action, so the action runs for the first attach only.
     */
    override fun onViewAttachedToWindow(view: View) {
        // Handle view attachment - no need to listen to attach events anymore.
        attachedView.removeOnAttachStateChangeListener(this)
        action.onAttached(view)
    }

    /**
     * Detach events are ignored.
     */
    override fun onViewDetachedFromWindow(view: View?) {}
}
