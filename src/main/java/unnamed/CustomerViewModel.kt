package unnamed

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.work.impl.model.PreferenceDao
import com.zenrinia.feature.classified.data.model.Customer

/**
 * The customer page's state: the selected customer id, the customer loaded for it, and the dial
 * intents the page observes (its call button dials through CustomerUtils).
 */
class CustomerViewModel(
    private val customerRepository: CustomerRepository,
    private val preferenceStore: PreferenceDao
) : ViewModel() {

    /** Setting an id loads that customer (the first commit's CustomerListMapper). */
    val selectedCustomerId = MutableLiveData<Int>()

    val resourceHolder: LiveData<Resource<Customer>> = selectedCustomerId.switchMap {
        @Suppress("UNCHECKED_CAST")
        CustomerListMapper(customerRepository).transform(it) as LiveData<Resource<Customer>>
    }

    val loadingHolder: LiveData<Boolean> = resourceHolder.map { it.status == LoadStatus.LOADING }

    val customerDialerAction = MutableLiveData<Event<Intent>>()
}
