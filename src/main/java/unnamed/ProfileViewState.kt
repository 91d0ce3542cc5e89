package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.UserCustomer

/**
 * State of the profile screen: the stored user, the user's billing customers and a one-time
 * request to open another screen.
 */
class ProfileViewState(val repository: ProfileRepository) : ViewModel() {
    val user: NewUser? = SharedPreferencesHelper.getNewUser()
    val customers = MutableLiveData<List<UserCustomer>>(emptyList())
    val redirectToAppScreen = MutableLiveData<Redirect?>()

    fun onUserCustomerListReceived(list: List<UserCustomer>) {
        customers.value = list
    }

    fun openEditProfile() {
        redirectToAppScreen.value = Redirect(AppScreen.EDIT_PROFILE)
    }

    /** A screen request that is handed out once. */
    class Redirect(private var screen: AppScreen?) {
        fun consume(): AppScreen? = screen.also { screen = null }
    }
}
