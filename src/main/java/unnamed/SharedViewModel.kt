/*
 * One screen writes a NewUser here and another screen observes it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.library.model.NewUser

/** Values passed between the screens of one activity: a user profile added on another screen. */
class SharedViewModel : ViewModel() {
    /**
     * Created with no value, so observers are not called until a profile is set; null can be set
     * as well.
     */
    val addedUserProfile = MutableLiveData<NewUser?>()
}
