/*
 * Supplies the banner's loading text view, found by id on every call.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCTextView

class CookieLoadingText(val host: CookieBanner) : Lambda(0), Supplier2<UCTextView> {
    override fun get(): UCTextView {
        return host.findViewById<UCTextView>(R.id.ucCookieLoadingText)
    }
}
