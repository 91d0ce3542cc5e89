/*
 * Loads section data for the given types, keyword and location from repo.api, calling
 * fetchAlternate when FavoriteIds.isEnabled() is true and fetch otherwise. wrap returns the source
 * unchanged. convert filters the body and returns it. consume does nothing.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.TransactionTypes

import java.util.ArrayList

class TransactionFetchTask(
    val repo: TransactionRepo,
    val types: TransactionTypes,
    val keyword: String,
    val location: String,
) : BaseRequest<ArrayList<SectionType>>() {
    override fun load(): ObservableData<ApiResponse2<ArrayList<SectionType>>> {
        // The flag is checked on every load call, not fixed at construction.
        return if (FavoriteIds.isEnabled()) {
            repo.api.fetchAlternate(types, keyword, location, true)
        } else {
            repo.api.fetch(types, keyword, location, true)
        }

    }

    override fun wrap(source: ObservableData<ApiResponse2<ArrayList<SectionType>>>): ObservableData<ApiResponse2<ArrayList<SectionType>>> {
        return source
    }

    override fun convert(response: ApiResponse2<ArrayList<SectionType>>): Any? {
        val comments = response.body
        // A missing body yields null rather than an empty list.
        if (comments == null) {
            return null
        } else {
            val ids = ListAdapters.from(comments)
            // The result of the filter call is ignored. The same body object that was handed to
            // ListAdapters.from is what gets returned.
            CollectionFilters.filter(ids, SectionFilter(1), false)
            return comments
        }
    }

    override fun consume(value: Any) {
        // No-op.
    }

}
