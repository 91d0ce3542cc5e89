/*
 * The coroutine body for the initial search load. It starts the first-page fetch and the secondary
 * segment load as two async children of the given scope, then returns once both have ended.
 * First-page data reaches the caller only through the two Ref holders passed on.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SearchResultsLoadInitialCoroutine(
    private val responseHolder: Ref.ObjectRef<SearchCountResponse?>,
    private val dataSource: PageKeyedSearchResultDataSource,
    private val query: Query,
    private val itemsHolder: Ref.ObjectRef<List<Classified>?>
) : suspend (CoroutineScope) -> List<Unit> {

    // Runs the first page request and the secondary load in parallel and waits for both.
    override suspend fun invoke(scope: CoroutineScope): List<Unit> {
        val deferredFetchFirstPage = scope.async(
            block = FetchFirstPageCoroutine(responseHolder, dataSource, query, itemsHolder)
        )
        val deferredLoadInitialMore = scope.async(
            block = LoadInitialSecondaryCoroutine(dataSource, query)
        )
        // awaitAll throws as soon as either child fails. On success, the list holds Unit twice.
        return awaitAll(deferredFetchFirstPage, deferredLoadInitialMore)
    }
}
