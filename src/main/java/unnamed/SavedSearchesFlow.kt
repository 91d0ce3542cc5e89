package unnamed

import com.zenrinia.library.model.NewUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class SavedSearchesFlow(private val source: StateFlow<FavoriteIds.LoginState>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(MapCollector(collector))
    }

    class MapCollector(private val collector: FlowCollector<String?>) : FlowCollector<FavoriteIds.LoginState> {
        /**
         * Each login state becomes the new user's id, or null when no new user is
         * extracted.
         */
        override suspend fun emit(value: FavoriteIds.LoginState) {
            val newUser: NewUser? = NewUserExtractor.extractNewUser(value)
            collector.emit(newUser?.id)
        }
    }
}
