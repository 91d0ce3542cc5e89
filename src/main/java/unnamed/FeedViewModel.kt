/*
 * Turns confirmed deactivate and reactivate calls into account requests and exposes the latest
 * request's result. Each confirmed call sets a Boolean on requests. switchMap then drops the
 * previous request's LiveData and starts the new repository call. A successful call writes the new
 * active state back into the stored user.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.repository.UserRepository

/**
 * Deactivates or reactivates the stored user's account. [isActivated] starts from the stored user
 * (active unless it says otherwise); [results] follows the latest request.
 */
class FeedViewModel(
    private val repository: UserRepository,
    private val scheduler: AnalyticsScheduler,
) : ViewModel() {

    /**
     * Read once, at construction, from the stored user; nothing in this class posts to it
     * afterward.
     */
    val isActivated: LiveData<Boolean> =
        MutableLiveData(SharedPreferencesHelper.getNewUser()?.active ?: true)

    private val requests = MutableLiveData<Boolean>()

    /** true asks for deactivation, false for reactivation; a done one is kept in the stored user. */
    val results: LiveData<Resource<Void>> = requests.switchMap { deactivate ->
        val user = SharedPreferencesHelper.getNewUser()
        // With no stored user the id is empty and the request still runs; nothing is saved
        // afterward, because user is null.
        val id = user?.id.orEmpty()
        (if (deactivate) repository.deactivateUser(id)
        else repository.updateUser(NewUser(id = id, active = true))).map { result ->
            if (result.status == LoadStatus.SUCCESS) user?.let { SharedPreferencesHelper.saveNewUser(it.copy(active = !deactivate)) }
            // The result is passed on whatever its status, and only SUCCESS updates the stored
            // user. For example, deactivate = true saves active = false.
            result
        }
    }

    /** Runs only when [confirmed]. */
    fun deactivateUser(confirmed: Boolean) {
        // Setting the same value again still re-runs switchMap, so a repeated confirmation sends a
        // new request.
        if (confirmed) requests.value = true
    }

    /** Runs only when [confirmed]. */
    fun activateUser(confirmed: Boolean) {
        if (confirmed) requests.value = false
    }
}
