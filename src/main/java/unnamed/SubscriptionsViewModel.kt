package unnamed

import com.zenrinia.library.model.Subscriptions
import com.zenrinia.library.model.SubscriptionsPost

class SubscriptionsViewModel(val repository: SubscriptionsRepository) : ViewModelBase() {

    val subscriptionsPostInput = MutableLiveValue<SubscriptionsPost>()
    val subscriptionsInput = MutableLiveValue<LiveDataHolder<ResultState<Subscriptions>>>()

    /**
     * Both mapping lambdas return their input as is, so the outputs follow the inputs.
     */
    val subscriptions = LiveDataMerger.map(subscriptionsInput) {
        it
    }

    val subscriptionsPost = LiveDataMerger.map(subscriptionsPostInput) {
        it
    }
}
