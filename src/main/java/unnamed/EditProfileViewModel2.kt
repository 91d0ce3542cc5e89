/*
 * Holds one observable string per editable profile field, the loaded user in userLiveData, and a
 * userState stream merged from that user through a mapper bound to this view model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.zenrinia.library.model.NewUser
import androidx.lifecycle.MutableLiveData

class EditProfileViewModel2(
    val editProfileUseCase: EditProfileUseCase
): ViewModel() {
    val firstName = ObservableValue2<String>()
    val lastName = ObservableValue2<String>()
    val email = ObservableValue2<String>()
    val street = ObservableValue2<String>()
    val postalCode = ObservableValue2<String>()
    val locality = ObservableValue2<String>()
    val region = ObservableValue2<String>()
    val houseNumber = ObservableValue2<String>()
    val box = ObservableValue2<String>()
    val phoneCountryCode = ObservableValue2<String>()
    val phoneNumber = ObservableValue2<String>()
    val mobileCountryCode = ObservableValue2<String>()
    val mobileNumber = ObservableValue2<String>()

    val userLiveData = MutableLiveData<NewUser>()

    /**
     * Declared after the fields and userLiveData, so everything handed to the merge, including
     * this, is already initialized.
     */
    val userState = userStateMerge(userLiveData, UserStateMapper(this))

    /** The save results the screen observes. */
    val events get() = userState
}
