package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.feature.classified.data.model.Unit

/**
 * The unit of a new-build project picked on the detail page, shared with the units list
 * (ClassifiedBGIListFragment) that the pick opens.
 */
class ClassifiedListViewModel : ViewModel() {
    val unitLiveData = MutableLiveData<Unit>()
}
