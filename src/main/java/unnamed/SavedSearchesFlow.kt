package unnamed

import com.zenrinia.library.model.NewUser

class SavedSearchesFlow(private val source: StateFlowHolder) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(MapCollector(collector))
    }

    class MapCollector(private val collector: FlowCollector<String?>) : FlowCollector<FavoriteIds.LoginState> {
        /**
         * Each login state becomes the new user's d() value, or null when no new user is
         * extracted.
         */
        override suspend fun emit(value: FavoriteIds.LoginState) {
            val newUser: NewUser? = NewUserExtractor.extractNewUser(value)
            collector.emit(newUser?.d())
        }
    }
}
