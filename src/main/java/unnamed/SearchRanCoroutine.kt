/*
 * Returns the nudge policy's evaluation of the newly run query.
 */
package unnamed

import com.zenrinia.feature.search.criteria.data.model.Query

internal suspend fun SearchActivityViewModel.handleSearchRan(newQuery: Query) =
    nudgePolicy.evaluateSearchNudge(newQuery)
