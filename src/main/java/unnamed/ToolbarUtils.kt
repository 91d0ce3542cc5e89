/*
 * Java-callable helper that only wires a toolbar's navigation click; unlike Fragment.setupToolbar
 * it installs no action bar and turns on no up arrow.
 */
package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** What a toolbar's navigation button does: 0 goes back up the fragment's graph. */
class ToolbarNavigationAction(val kind: Int)

object ToolbarUtils {

    @JvmStatic
    fun setupToolbar(fragment: Fragment, toolbar: Toolbar, action: ToolbarNavigationAction) {
        toolbar.setNavigationOnClickListener {
            // Any kind other than 0 makes the click do nothing.
            if (action.kind == 0) fragment.findNavController().navigateUp()
        }
    }
}
