/*
 * Forwards toggle binding callbacks to a ToggleSwitchView. Checked changes are ignored, and hiding
 * uses GONE so the view frees its layout space. State transitions are applied through
 * ViewStateApplier together with the drawable.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View

class ViewStateListener(val view: ToggleSwitchView, val drawable: Drawable) : ToggleBinding.ViewBindingCallbacks {

    override fun setChecked(checked: Boolean) {}

    override fun setEnabled(enabled: Boolean) {
        view.isEnabled = enabled
    }

    override fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onStateChanged(previous: ViewState, current: ViewState) {
        ViewStateApplier.applyStates(view, drawable, previous, current)
    }

}
