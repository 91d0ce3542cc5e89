/*
 * Holds user state for a screen. userLiveData is the writable source, currentUser is merged from
 * it through a UserRequestMapper built with this view model, and three string observables carry
 * messages.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.repository.UserRepository
import androidx.lifecycle.MutableLiveData

class UserViewModel(@JvmField val repository:UserRepository) : ViewModel() {

    val userLiveData = MutableLiveData<NewUser?>()

    // derived from userLiveData
    val currentUser = LiveDataMerger.merge<NewUser?, Resource<Void>>(userLiveData, UserRequestMapper(this))

    val errorMessage = ObservableValue2<String>()
    val statusMessage = ObservableValue2<String>()
    val infoMessage = ObservableValue2<String>()

}
