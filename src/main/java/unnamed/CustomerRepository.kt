package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrinia.feature.classified.data.model.Customer
import java.util.concurrent.Executor

/**
 * Loads customers from the customer service. Requests run on [adRequestFactory] (the background
 * executor the app component hands out) and post their result as a [Resource].
 */
class CustomerRepository(
    val adRequestFactory: Executor,
    val api: CustomerService
) {
    /** LOADING at once, then SUCCESS with the customer or ERROR with the failure. */
    fun loadCustomer(customerId: Int): LiveData<Resource<Customer>> {
        val result = MutableLiveData<Resource<Customer>>(Resource(ResourceStatus.LOADING, null, null, null))
        adRequestFactory.execute {
            val resource = try {
                val response = api.fetchCustomer(customerId).execute()
                val body = response.body()
                if (response.isSuccessful && body != null) Resource(ResourceStatus.SUCCESS, body, null, null)
                else Resource<Customer>(ResourceStatus.ERROR, null, null, null)
            } catch (e: Exception) {
                Resource<Customer>(ResourceStatus.ERROR, null, null, null)
            }
            result.postValue(resource)
        }
        return result
    }
}
