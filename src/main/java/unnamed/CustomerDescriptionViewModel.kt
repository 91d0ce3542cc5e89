/*
 * Holds the two values the description's see-more control binds to: expanded starts false, and
 * toggleLabel starts unset.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Written: whether the customer page's description is shown in full ("see more"), and its button's label. */
class CustomerDescriptionViewModel : ViewModel() {
    @JvmField
    val expanded = MutableLiveData(false)

    @JvmField
    val toggleLabel = MutableLiveData<String>()
}
