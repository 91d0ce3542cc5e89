/*
 * The coroutine body that runs the first search request for a query. It hands the results back
 * through two shared Ref holders: one receives the match count and the other the list of
 * classifieds. SearchResultsLoadInitialCoroutine launches it alongside the secondary load.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query
import api.ApiResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FetchFirstPageCoroutine(
    private val responseHolder: Ref.ObjectRef<SearchCountResponse?>,
    private val dataSource: PageKeyedSearchResultDataSource,
    private val query: Query,
    private val itemsHolder: Ref.ObjectRef<List<Classified>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call = dataSource.repository.search(
            query.toSortedParamMap()
        )
        val response = call.execute()
        val body: ApiResponse<List<Classified>> = ApiResponse.create(response)
        // The number of matches is the answer's x-count header.
        val count = response.headers()["x-count"]?.toIntOrNull()
        // A missing or non-numeric header leaves the count null. The second SearchCount field is
        // always null here.
        responseHolder.element = SearchCountResponse(SearchCount(count, null))
        val classifieds: List<Classified>? = body.body
        itemsHolder.element = classifieds
        // A null body leaves itemsHolder null and skips the marking.
        if (classifieds != null) {
            for (classified in classifieds) {
                classified.internalStatus = Classified.InternalStatus.SUMMARY
            }
        }
        // This is reached only when the request did not throw, so a failed request leaves any
        // retry action in place.
        dataSource.retryAction = null
    }
}
