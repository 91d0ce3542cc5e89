/*
 * Builds paged search result sources for one query and publishes each new source through
 * sourceHolder.
 */
package unnamed

import com.zenrinia.feature.search.criteria.data.model.Query
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import java.util.concurrent.Executor

class SearchDataSourceFactory(
    val repository: ClassifiedApi,
    val dispatcher: AdvertisementApi,
    val query: Query,
    val mainExecutor: Executor,
    val retryCallbackExecutor: RetryHandler
) : DataSource.Factory<Int, ResultListItem>() {

    val sourceHolder: MutableLiveData<PageKeyedSearchResultDataSource> = MutableLiveData()
    override fun create(): DataSource<Int, ResultListItem> {
        // Carries the previous source's result state into the new one; the first call starts with
        // a fresh SearchResultState.
        val state = sourceHolder.value?.resultState ?: SearchResultState()
        val source = PageKeyedSearchResultDataSource(
            repository,
            dispatcher,
            query,
            state,
            mainExecutor,
            retryCallbackExecutor
        )
        // postValue delivers on the main thread later, so sourceHolder.value may still hold the
        // previous source right after this returns.
        sourceHolder.postValue(source)
        return source
    }
}
