/*
 * Each call looks up the host's view with id ucControllerIdLabel and returns it as a UCTextView.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCTextView

class ControllerLabelFinder(
        private val host: HostView,
) : () -> UCTextView {
    override fun invoke(): UCTextView = host.findViewById(R.id.ucControllerIdLabel)
}
