/*
 * Holds the classified and the price type as LiveData in one ViewModel, so screens scoped to the
 * same owner read and observe the same values.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.feature.classified.data.model.Classified

/** The classified shown by the detail activity, shared by the screens of its graph. */
class ClassifiedSharedViewModel : ViewModel() {
    val classified = MutableLiveData<Classified>()

    /** The price type the page was opened with (EXTRA_PRICE_TYPE), handed on to the units list. */
    val priceType = MutableLiveData<PriceType?>()
}
