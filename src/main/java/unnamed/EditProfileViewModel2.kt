package unnamed

import com.zenrinia.library.model.NewUser

class EditProfileViewModel2(
    val editProfileUseCase: EditProfileUseCase
): ViewModelBase() {
    val textLiveData1 = ObservableValue2<String>()
    val textLiveData2 = ObservableValue2<String>()
    val textLiveData3 = ObservableValue2<String>()
    val textLiveData4 = ObservableValue2<String>()
    val textLiveData5 = ObservableValue2<String>()
    val textLiveData6 = ObservableValue2<String>()
    val textLiveData7 = ObservableValue2<String>()
    val textLiveData8 = ObservableValue2<String>()
    val textLiveData9 = ObservableValue2<String>()
    val textLiveData10 = ObservableValue2<String>()
    val textLiveData11 = ObservableValue2<String>()
    val textLiveData12 = ObservableValue2<String>()
    val textLiveData13 = ObservableValue2<String>()

    val userLiveData = BehaviorSubjectList<NewUser>()

    /**
     * Must stay below userLiveData, because property initializers run in declaration order and an
     * earlier position would read it as null.
     */
    val userState = userStateMerge(userLiveData, UserStateMapper(this))
}
