/*
 * Network-bound resource that loads one customer by id through the repository's API and stores
 * nothing locally, so each result is just the response body, which may be null.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.feature.classified.data.model.Customer
import resource.NetworkBoundResource

class CustomerFetchSource(
    val repository: CustomerRepository,
    val customerId: Int?
) : NetworkBoundResource<Customer, Customer>() {
    override fun createCall(): LiveData<ApiResponse<Customer>> {
        return repository.api.fetchCustomer(customerId)
    }

    override fun transformLiveData(fm: LiveData<Customer>): LiveData<Customer> {
        return fm
    }

    override fun processResponse(vf: ApiResponse<Customer>): Customer? {
        return vf.body
    }

    /**
     * Does nothing, so no fetched customer is cached.
     */
    override fun saveCallResult(o: Customer?) {
    }

}
