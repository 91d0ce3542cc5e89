package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Looks up the [RecyclerView] of the cookie dialog.
 */
internal class CookieDialogListSupplier(val dialog: CookieDialogView) : () -> RecyclerView? {

    /**
     * Returns null when the dialog has no view with this id.
     */
    override fun invoke(): RecyclerView? {
        return dialog.findViewById<RecyclerView>(R.id.ucCookieDialogList)
    }
}
