package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

    val isActivated: LiveData<Boolean> =
        MutableLiveData(SharedPreferencesHelper.getNewUser()?.active ?: true)

    private val requests = MutableLiveData<Boolean>()

    /** true asks for deactivation, false for reactivation. */
    val results: LiveData<Resource<Void>> = requests.switchMap { deactivate ->
        val id = SharedPreferencesHelper.getNewUser()?.id.orEmpty()
        if (deactivate) repository.deactivateUser(id)
        else repository.updateUser(NewUser(id = id, active = true))
    }

    /** Runs only when [confirmed]. */
    fun deactivateUser(confirmed: Boolean) {
        if (confirmed) requests.value = true
    }

    /** Runs only when [confirmed]. */
    fun activateUser(confirmed: Boolean) {
        if (confirmed) requests.value = false
    }
}
