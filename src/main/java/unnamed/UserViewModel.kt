package unnamed

import com.zenrinia.library.model.NewUser

/**
 * Holds the current user and the three message streams for the screen, and keeps the repository it
 * was constructed with.
 */
class UserViewModel(val repository:SubscriptionsRepository) : ViewModelBase() {

    val userLiveData = BehaviorSubjectList<NewUser?>()

    // derived from userLiveData
    val currentUser = LiveDataMerger.merge(userLiveData, UserRequestMapper(this))

    val errorMessage = ObservableValue2<String>()
    val statusMessage = ObservableValue2<String>()
    val infoMessage = ObservableValue2<String>()

}
