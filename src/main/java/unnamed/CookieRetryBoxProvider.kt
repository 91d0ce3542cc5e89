/*
 * Finds the cookie retry box layout inside the dialog each time it is invoked.
 */
package unnamed

import android.widget.LinearLayout

class CookieRetryBoxProvider(val dialog: CookieDialogLayout) : ArityLambda(0), Supplier<LinearLayout> {
    override fun invoke(): LinearLayout {
        return dialog.findViewById(UcViewIds.ucCookieRetryBox)
    }
}
