/*
 * Looks up the host's ucCookieTryAgainBtn view on every call; null when not found.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCTextView

class TryAgainButtonProvider(val host: CookieDialogView) : Supplier2<UCTextView?> {

    override fun supply(): UCTextView? {
        return host.findViewById(ViewIds.ucCookieTryAgainBtn)
    }

}
