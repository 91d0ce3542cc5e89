/*
 * MainActivity implements these calls, and none returns a value. The query, the row search and the
 * title may each arrive null, so implementations must cope with that.
 */
package com.zenrinia.immoweb.activity

import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.HomeClassifiedsRow
import com.zenrinia.library.model.SavedSearch

/**
 * What screens hosted by MainActivity ask of it to open a search.
 */
interface SearchCallbacks {
    fun openSavedSearch(savedSearch: SavedSearch)

    fun onSearchQueryApplied(query: Query?)

    fun openSeeMoreClassifieds(classifieds: HomeClassifiedsRow.Search?, title: String?)
}
