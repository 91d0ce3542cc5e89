/*
 * Shows a cancelable, full-width dialog that holds a content view built from the presenter's label
 * overrides and the request's actions.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

object ShowDialogAction {

    fun action(presenter: Presenter2, request: DialogRequest) {
        val state = presenter.labelOverrides

        val dialogRef = DialogHolder()

        // The dismiss callback points at dialogRef, which receives the dialog only at the end of
        // this method. Dismissing works once the action has returned.
        val actions = DialogActions(request, dialogRef::dismissDialog)
        val themedContext = ThemedContextWrapper(presenter.context, ThemeStyles.BaseTheme)
        val content = DialogContentView(themedContext, state, actions)

        val builder = AlertDialog.Builder(presenter.context, ThemeStyles.DialogBaseTheme)
        builder.setCancelable(true)
        builder.setView(content)
        builder.create()
        val dialog = builder.show()

        // Set after show() so the window exists. The dialog spans the full width and wraps its
        // content in height.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialogRef.dialog = dialog
    }
}
