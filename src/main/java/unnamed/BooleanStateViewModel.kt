package unnamed

import androidx.lifecycle.MutableLiveData as LiveValue
import androidx.lifecycle.ViewModel as ViewModelBase

class BooleanStateViewModel : ViewModelBase() {

    /**
     * Single observable flag; no initial value is passed here.
     */
    val flag = LiveValue<Boolean>()
}
