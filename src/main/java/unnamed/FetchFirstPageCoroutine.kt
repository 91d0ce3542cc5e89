package unnamed

import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query
import kotlinx.coroutines.CoroutineScope

class FetchFirstPageCoroutine(
    private val responseHolder: ValueHolder<ApiResponse<List<Classified>>>,
    private val dataSource: PageKeyedSearchResultDataSource,
    private val query: Query,
    private val itemsHolder: ValueHolder<List<Classified>?>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call = dataSource.api.search(
            SearchQueryUtils.toSortedParamMap(query)
        )
        // execute() runs the call synchronously inside this coroutine.
        val body: ApiResponse<List<Classified>> = ApiResponse(call.execute(), null)
        responseHolder.value = body
        // A null body leaves itemsHolder null, and no items are marked.
        val classifieds: List<Classified>? = body.body
        itemsHolder.value = classifieds
        if (classifieds != null) {
            for (classified in classifieds) {
                // Every first-page item is marked as a summary and not a full record.
                classified.internalStatus = Classified.InternalStatus.SUMMARY
            }
        }
        // Cleared only after success, since an exception above skips this line.
        dataSource.retryAction = null
    }
}
