/*
 * Turns a group id into loaded group data, and that data into the customer that heads the page, by
 * chaining LiveData: groupId feeds customerGroup through switchMap, and customerGroup feeds
 * customer through map.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.library.model.internal.CustomerGroup

/**
 * The customer group page's state: the group id, the group loaded for it (its head agencies and
 * member agencies) and the agency whose group info (name, logo, description, listing counts)
 * heads the page.
 */
class CustomerGroupViewState(private val repository: CustomerGroupRepository) : ViewModel() {

    /** Setting an id loads that group; a null id is an error (nothing to load). */
    val groupId = MutableLiveData<String?>()

    /**
     * switchMap drops the previous id's load when a new id arrives, so a late response for an old
     * id cannot replace a newer group. A null id gives an ERROR with every other field null, which
     * makes customer null.
     */
    val customerGroup: LiveData<Resource<CustomerGroup>> = groupId.switchMap { id ->
        if (id == null) MutableLiveData(Resource(LoadStatus.ERROR, null, null, null))
        else repository.loadCustomerGroup(id)
    }

    /** The group's first head agency, else its first member: each carries the group's info. */
    val customer: LiveData<Customer?> = customerGroup.map { resource ->
        resource.data?.let { it.customersParent?.firstOrNull() ?: it.customersChildren?.firstOrNull() }
    }
}
