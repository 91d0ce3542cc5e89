/*
 * A supplier that looks up the cookie dialog's title text view each time get is called.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCTextView

class CookieDialogTitleProvider(
    @JvmField val dialog: CookieDialogView,
) : BaseLambda(0),
    Supplier2 {
    override fun get(): UCTextView? = dialog.findViewById(UcIds.ucCookieDialogTitle)
}
