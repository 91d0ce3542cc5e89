/*
 * The coroutine body that starts the data source's secondary segment load for the query, passing
 * along the caller's coroutine context.
 */
package unnamed

import com.zenrinia.feature.search.criteria.data.model.Query
import kotlinx.coroutines.CoroutineScope

class LoadInitialSecondaryCoroutine(
    private val dataSource: PageKeyedSearchResultDataSource,
    private val query: Query
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.loadSegment(scope.coroutineContext, query)
    }
}
