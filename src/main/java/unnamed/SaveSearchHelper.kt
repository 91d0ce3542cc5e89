/*
 * Handles a save-search action from a view: it reads the stored query or a default, shows an error
 * dialog when the query filters on virtual tour or 360, and otherwise saves the query through a
 * lazily created shared engine provider before opening the add-search screen.
 */
package unnamed

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper

object SaveSearchHelper {

    @JvmStatic
    fun saveSearch(view: View) {
        val query = SharedPreferencesHelper.getQueryOrDefault()
        val context = view.context

        // Saved search does not support filter for VV only.
        if (query.virtualTourOr360 != null) {
            MaterialAlertDialogBuilder(context, 0).apply {
                setTitle(R.string.save_search_only_vv_error_title)
                setPositiveButton(R.string.ok, DismissDialogListener()).show()
            }
        } else {
            // Lazily create the shared provider under its lock.
            val provider = synchronized(CoreEngineHolder.lock) {
                // An existing instance is reused; only a caller that finds none, while holding the
                // lock, creates and stores one.
                CoreEngineHolder.instance ?: CoreEngineProvider().also { CoreEngineHolder.instance = it }
            }
            provider.coreEngine().saveQuery(query)
            ClassifiedNavigator.openAddSearch(context, null)
        }
    }
}
