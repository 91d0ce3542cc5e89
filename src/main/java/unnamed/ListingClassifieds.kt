/*
 * Bundles a paged classified list with live data for network, loading, refresh and result-count
 * state, plus refresh and retry actions.
 */
package unnamed

data class ListingClassifieds<T>(
    val pagedList: ClassifiedPagedList,
    val networkState: MediatorLiveData<*>,
    val resource: MediatorLiveData<*>,
    val maxResults: MediatorLiveData<*>,
    val onLoadInitial: MediatorLiveData<*>,
    val onLoadMore: MediatorLiveData<*>,
    val refreshState: MediatorLiveData<*>,
    val refreshSavedClassifieds: RefreshFunction,
    val retry: WorkActionFunction
)
