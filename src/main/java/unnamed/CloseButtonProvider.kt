/*
 * Returns the dialog's close image view, looked up by id again on every compute call.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCImageView

internal class CloseButtonProvider(viewProvider: CookieDialog) : Lambda(0), Supplier2 {
    private val viewProvider: CookieDialog = viewProvider

    override fun compute(): Any? = viewProvider.findViewById<UCImageView>(ViewIds.ucCookieDialogClose)
}
