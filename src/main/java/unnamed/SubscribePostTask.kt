package unnamed

import com.zenrinia.library.model.SubscriptionsPost

class SubscribePostTask(val repository: SubscriptionsRepository, val post: SubscriptionsPost) :
    BaseRequest<Void>() {

    override fun execute(): ObservableResult<ApiResponse2<Void?>> {
        return repository.api.postSubscriptions(post)
    }

    override fun wrap(source: ObservableResult<*>): ObservableResult<*> {
        return source
    }

    override fun handleResult(item: Void?) {
        // The response carries no body, so there is nothing to keep.
    }
}
