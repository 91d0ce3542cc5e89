/*
 * Builds and shows a dialog for a DialogModel using the bound DialogPresenter's context and label
 * overrides. The dismiss action is a function reference to a fresh DialogDismisser that is created
 * before the dialog exists; the dismisser only receives the dialog at the end of transform. The
 * view is a DialogLayout in a themed context, and the dialog window is sized to the full width.
 */
package unnamed

import android.content.Context
import android.view.Window

class DialogLauncher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), Transformer2 {

    override fun transform(input: Any?): Any? {
        val model = input as DialogModel<*>
        val presenter = store as DialogPresenter
        val labels = presenter.labelOverrides
        val dismisser = DialogDismisser()
        val context: Context = presenter.context
        // Wraps dismissDialog as a zero-argument function reference so DialogActions can invoke it
        // without knowing the dismisser.
        val dismissAction = DismissDialogContinuation(
            0, dismisser, DialogDismisser::class.java, "dismissDialog", "dismissDialog()V", 0
        )
        val actions = DialogActions(model, dismissAction)
        val themedContext = ThemedContext(context, Styles.BaseTheme)
        val layout = DialogLayout(themedContext, labels, actions)


        val dialogBaseTheme = Styles.DialogBaseTheme
        val builder = androidx.appcompat.app.b.a(context, dialogBaseTheme)
        val params = builder.a
        params.m = true
        builder.setView(layout)
        builder.create()
        val dialog = builder.a()
        val window: Window? = dialog.window
        if (window != null) {
            // Width -1 is match parent and height -2 is wrap content in Android layout params.
            window.setLayout(-1, -2)
        }
        // Assigned last, because the dismisser needs the dialog created above; the dismiss action
        // has no dialog to act on until this line runs.
        dismisser.dialog = dialog
        return Unit2.INSTANCE
    }
}
