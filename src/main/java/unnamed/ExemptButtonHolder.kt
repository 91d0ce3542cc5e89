/*
 * Function object that looks up the exempt action button in host by view id on every call.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCButton

class ExemptButtonHolder(val host: ExemptSectionView) : () -> UCButton {
    override fun invoke(): UCButton {
        return host.findViewById<UCButton>(ViewIds.ucExemptActionButton)
    }
}
