// Written from the calls of SavedSearchNotificationsBinding (the saved-search row's notifications): pieces missing from the tree.
package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import com.zenrinia.library.model.SavedSearch

/** A saved search's e-mail alert frequency, by its name in the API. */
enum class EmailAlertFrequency { REALTIME, THRICE_A_DAY, ONCE_A_DAY, NEVER }

/**
 * Matching is exact and case-sensitive: null, "" and "NEVER" give false, while "ONCE_A_DAY" gives
 * true.
 */
object FrequencyChecks {
    /** Whether a notification frequency is set to something other than NEVER. */
    @JvmStatic
    fun isSetAndNotNever(frequency: String?): Boolean = !frequency.isNullOrEmpty() && frequency != "NEVER"
}

/**
 * Told the outcome of the push switch's save: a failed save switches the push back and rebinds the
 * row from [search], so its check box shows what is stored.
 */
class SaveSearchListener(val state: SearchDependencies, val search: SavedSearch, val view: View) {
    fun onSaved(status: LoadStatus) {
        // Only an ERROR outcome acts; LOADING and SUCCESS leave the row as the switch set it.
        if (status != LoadStatus.ERROR) return
        // The realtime flag becomes the opposite of isSetAndNotNever on the stored push frequency:
        // "REALTIME" gives false, while null or "NEVER" gives true.
        SearchDependencies.setRealtimeEnabled(search, !FrequencyChecks.isSetAndNotNever(search.notifications?.push?.frequency))
        DataBindingUtil.findBinding<SavedSearchNotificationsBinding>(view)?.invalidateAll()
    }
}
