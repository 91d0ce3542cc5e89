package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.feature.classified.data.model.Classified

/** The classified shown by the detail activity, shared by the screens of its graph. */
class ClassifiedSharedViewModel : ViewModel() {
    val classified = MutableLiveData<Classified>()
}
