/*
 * Only delegates to the toolbar's updateNavigationIcon extension with the given context.
 */
package unnamed

import android.content.Context
import androidx.appcompat.widget.Toolbar

/** Toolbar look of the account screens. */
object ViewCompatHelper {
    fun applyToolbarStyle(toolbar: Toolbar, context: Context) {
        toolbar.updateNavigationIcon(context)
    }
}
