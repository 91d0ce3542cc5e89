package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UserIdCollector<T>(
    @JvmField val downstream: FlowCollector<String?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast fails for any upstream value that is not a FavoriteIds.State; a null mapping
        // emits null downstream.
        val userId = UserMapper.toUser(value as FavoriteIds.State)?.userId()
        downstream.emit(userId)
    }
}
