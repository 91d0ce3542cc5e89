package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrinia.library.model.internal.CustomerGroup
import java.util.concurrent.Executor

/**
 * Loads customer groups (agency networks) from the customer service. Requests run on
 * [sessionManager] (the executor the app component hands out for customer requests) and post
 * their result as a [Resource].
 */
class CustomerGroupRepository(
    val apiClient: CustomerService,
    val sessionManager: Executor
) {
    /** LOADING at once, then SUCCESS with the group or ERROR with the failure. */
    fun loadCustomerGroup(groupId: String): LiveData<Resource<CustomerGroup>> {
        val result = MutableLiveData<Resource<CustomerGroup>>(Resource(ResourceStatus.LOADING, null, null, null))
        sessionManager.execute {
            val resource = try {
                val response = apiClient.fetchCustomerGroup(groupId).execute()
                val body = response.body()
                if (response.isSuccessful && body != null) Resource(ResourceStatus.SUCCESS, body, null, null)
                else Resource<CustomerGroup>(ResourceStatus.ERROR, null, null, null)
            } catch (e: Exception) {
                Resource<CustomerGroup>(ResourceStatus.ERROR, null, null, null)
            }
            result.postValue(resource)
        }
        return result
    }
}
