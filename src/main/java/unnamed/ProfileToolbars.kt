/*
 * Small helpers for toolbars, buttons and the soft keyboard. In setupWithFragment the click
 * listener is set after setupWithNavController, so it replaces any navigation listener set
 * earlier.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton

/** Ties the toolbar to the navigation (ToolbarNavigation); [onNavigate] runs after each Up click. */
fun Fragment.setupWithFragment(toolbar: Toolbar, onNavigate: () -> Unit) {
    setupWithNavController(toolbar)
    // The callback runs only after navigateUp has been called.
    toolbar.setNavigationOnClickListener {
        findNavController().navigateUp()
        onNavigate()
    }
}

/** The back arrow, as the first commit's WorkCancelHelper picks it (the one drawn over images at night). */
fun Toolbar.updateNavigationIcon(context: Context) = WorkCancelHelper.updateNavigationIcon(this, context)

/** The account screens' action buttons: enabled, full text shown. */
fun MaterialButton.applyButtonStyle() {
    // Turns off all-caps only, so the text shows in its own case; nothing else about the button
    // changes.
    isAllCaps = false
}

fun Activity.hideKeyboard() {
    // Falls back to the decor view when nothing has focus, so there is always a window token to
    // pass; flag 0 sets no hide conditions.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
