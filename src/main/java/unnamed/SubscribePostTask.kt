/*
 * Sends a subscription post through the user service as a network-bound resource; the result
 * passes through unchanged and nothing is stored.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.SubscriptionsPost
import resource.NetworkBoundResource
import com.zenrinia.library.repository.UserRepository

class SubscribePostTask(val repository: UserRepository, val post: SubscriptionsPost) :
    NetworkBoundResource<Void, Void>() {

    override fun createCall(): LiveData<ApiResponse<Void>> {
        return repository.userService.subscribe(post)
    }

    override fun transformLiveData(source: LiveData<Void>): LiveData<Void> {
        return source
    }

    override fun saveCallResult(item: Void?) {
        // The response carries no body, so there is nothing to keep.
    }
}
