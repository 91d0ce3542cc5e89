/*
 * Exposes the stored user as read-only LiveData, seeded from SharedPreferencesHelper, plus an
 * extension that gives every NewUser an empty customer list.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.UserCustomer

/** The signed-in user, shared by the screens of one activity; starts from the stored user. */
class AccountViewModel : ViewModel() {
    /**
     * The stored user is read once, when the view model is created. Because the property is typed
     * as LiveData, callers cannot set a new value.
     */
    val user: LiveData<NewUser?> = MutableLiveData(SharedPreferencesHelper.getNewUser())
}

/** The stored NewUser carries no billing customers. */
val NewUser.customers: List<UserCustomer> get() = emptyList()
