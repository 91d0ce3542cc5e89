/*
 * Adapts a LiveDataHolder to ButtonView: visibility maps to VISIBLE or GONE, enabled passes
 * straight through, and state changes go to ViewUtils3.applyStateChange.
 */
package unnamed

import android.view.View

class ViewStateBridge(val view: LiveDataHolder) : ViewFactory.ButtonView {

    override fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        view.isEnabled = enabled
    }

    override fun updateStates(previous: ViewState2, current: ViewState2) {
        ViewUtils3.applyStateChange(view, null, previous, current)
    }
}
