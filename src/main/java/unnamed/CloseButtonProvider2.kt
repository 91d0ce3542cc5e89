/*
 * Returns the dialog's ucCookieDialogClose image view, looked up anew on each call; null when no
 * such view exists.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCImageView
import kotlin.jvm.internal.Lambda

class CloseButtonProvider2(val dialog: CookieDialogLayout) : Lambda<UCImageView?>(0), () -> UCImageView? {
    override fun invoke(): UCImageView? {
        return dialog.findViewById<UCImageView>(R.id.ucCookieDialogClose)
    }
}
