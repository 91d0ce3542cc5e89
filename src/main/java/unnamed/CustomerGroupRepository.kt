package unnamed

import androidx.lifecycle.LiveData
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
    fun loadCustomerGroup(groupId: String): LiveData<Resource<CustomerGroup>> =
        sessionManager.load { apiClient.fetchCustomerGroup(groupId) }
}
