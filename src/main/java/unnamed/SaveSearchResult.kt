/*
 * Lists the possible outcomes of saving a search; only Saved carries data, namely the saved search
 * itself.
 */
package unnamed

import com.zenrinia.library.model.SavedSearch

sealed interface SaveSearchResult {
    data class Saved(val savedSearch: SavedSearch) : SaveSearchResult
    data object AlreadySaved : SaveSearchResult
    data object LimitReached : SaveSearchResult
    data object RequiresSignIn : SaveSearchResult
    data object Failed : SaveSearchResult
}
