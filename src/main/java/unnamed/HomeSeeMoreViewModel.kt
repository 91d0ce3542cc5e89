/*
 * Exposes the paged search of SearchState together with uiState, which follows loadState only
 * while no items are loaded and becomes null once any are.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

/**
 * The view model of a home row's "see more" list (HomeSeeMoreBinding's, missing from the tree): the
 * row's search, paged as the result list pages it ([SearchState]), and [uiState], the load of the
 * first page, which the binding hands to the loader-and-error layout (later pages show in the
 * list's own footer).
 */
class HomeSeeMoreViewModel(api: ClassifiedApi) : SearchState(api) {
    @JvmField
    val uiState = MediatorLiveData<SearchLoadState?>().apply {
        // For example, a failed first page with zero items passes the error through, while a
        // failure after items arrived gives null.
        addSource(loadState) { value = if (items.isEmpty()) it else null }
    }
}
