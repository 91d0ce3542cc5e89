package unnamed

import androidx.lifecycle.ViewModel
import com.zenrinia.library.model.Subscriptions
import com.zenrinia.library.model.SubscriptionsPost
import com.zenrinia.library.repository.UserRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SubscriptionsViewModel(val repository: UserRepository) : ViewModel() {

    val subscriptionsPostInput = MutableLiveData<SubscriptionsPost>()
    val subscriptionsInput = MutableLiveData<LiveData<Resource<Subscriptions>>>()

    /**
     * Both mapping lambdas return their input as is, so the outputs follow the inputs: the
     * subscriptions follow the source put in [subscriptionsInput].
     */
    val subscriptions = LiveDataMerger.switchMap(subscriptionsInput) {
        it
    }

    val subscriptionsPost = LiveDataMerger.map(subscriptionsPostInput) {
        it
    }

    /** Each post sent to the user's subscriptions, as the fragment's ResultObserver reads it. */
    val result = LiveDataMerger.switchMap(subscriptionsPost) { SubscribePostTask(repository, it).asLiveData() }
}
