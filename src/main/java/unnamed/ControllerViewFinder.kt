/*
 * Finds the ucControllerIdValue UCTextView inside the held view on each invocation.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCTextView

class ControllerViewFinder(
    val view: HostView
) : () -> UCTextView? {
    override fun invoke(): UCTextView? =
        view.findViewById(
            R.id.ucControllerIdValue
        )
}
