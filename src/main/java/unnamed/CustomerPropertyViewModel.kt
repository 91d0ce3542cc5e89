/*
 * Connects a Query to SearchState's paged loading and derives the LiveData the listings screen
 * binds. Setting searchCriteria passes the query, through criteriaObserver, to search.currentQuery
 * and to listSetData. SearchState's pagination changes refresh listData, and listData in turn
 * refreshes resultCount. Its load state drives resultState and the footer, and also empties the
 * list before a new first page. onScrolled asks for the next page, and onCleared detaches the
 * observer and clears the query.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query

/**
 * The agency's listings: the classifieds of [searchCriteria] (its transaction type and agency
 * ids), loaded page by page through the classified search ([SearchState] on [ClassifiedApi]).
 * Setting the criteria again (a new sort) starts over from the first page.
 */
class CustomerPropertyViewModel(api: ClassifiedApi) : ViewModel() {

    /** The paged load the list shows; [source] reloads it. */
    class PagedData(val source: SearchState)

    /**
     * Every LiveData below reads this one SearchState, so the list, the count and the load state
     * all describe the same search.
     */
    val search = SearchState(api)

    val searchCriteria = MutableLiveData<Query?>()

    /** Set once the first page came, so a return to the screen reloads from then on. */
    val callBundle = MutableLiveData<PagedData?>()

    /** The classifieds loaded so far, after each page. */
    val listData = MediatorLiveData<List<Classified>>()

    /** Where the load stands (the list's footer row: loading, nothing found, error). */
    val deleteData: LiveData<SearchLoadState> = search.loadState

    /** Each criteria applied to the list: it goes back to its top. */
    val listSetData = MutableLiveData<Query>()

    /** Whether the bar with the count and the sort shows: hidden while the list scrolls down. */
    val footerVisible = MutableLiveData(true)

    /**
     * The first page's load as the binding shows it (the bar once loaded, the list hidden and the
     * loader shown until then, the loader's error on failure); a next page's load keeps the list.
     */
    @JvmField
    val resultState: LiveData<Resource<List<Classified>>> = search.loadState.map {
        // Example: page 2 failing with 20 items already shown maps to SUCCESS, so the list stays;
        // the first page failing with no items maps to ERROR.
        val status = when {
            it.status == LoadStatus.ERROR && search.items.isEmpty() -> LoadStatus.ERROR
            it.status == LoadStatus.LOADING && search.items.isEmpty() -> LoadStatus.LOADING
            else -> LoadStatus.SUCCESS
        }
        // toList takes a copy of the items now, so pages loaded later don't change a value already
        // delivered.
        Resource(status, search.items.toList(), null, null)
    }

    /** How many classifieds the list shows. */
    @JvmField
    val resultCount = MediatorLiveData<Int>()

    /**
     * Null criteria are ignored, so clearing searchCriteria leaves the last query in force.
     */
    private val criteriaObserver = Observer<Query?> { query ->
        if (query != null) {
            listSetData.value = query
            search.currentQuery.value = query
        }
    }

    init {
        // A fresh copy is posted on each pagination change, so observers get a new list instead of
        // SearchState's own items.
        listData.addSource(search.paginationChanges) { listData.value = search.items.toList() }
        resultCount.addSource(listData) { resultCount.value = it.size }
        listData.addSource(search.loadState) {
            // When a first page starts loading with no items, whatever listData still held is
            // cleared at once, so old results don't stay on screen during the new load.
            if (it.status == LoadStatus.LOADING && search.items.isEmpty()) listData.value = emptyList()
            // callBundle is set on the first SUCCESS and is not reset here afterwards.
            if (it.status == LoadStatus.SUCCESS && callBundle.value == null) callBundle.value = PagedData(search)
        }
        // observeForever has no lifecycle, so this observer runs until onCleared removes it.
        searchCriteria.observeForever(criteriaObserver)
    }

    /** The list scrolled: near the end, the next page loads. */
    fun onScrolled(nearEnd: Boolean) {
        // Scrolls away from the end do nothing.
        if (nearEnd) search.loadMore()
    }

    override fun onCleared() {
        searchCriteria.removeObserver(criteriaObserver)
        // The observer is removed first, so no criteria update can set a query again after this
        // clears it.
        search.currentQuery.value = null
        super.onCleared()
    }
}

/** Loads the shown query again from its first page. */
fun SearchState.refresh() {
    // LiveData notifies even when it is set to its current value, so observers see the query
    // again; with no current query, nothing happens.
    currentQuery.value?.let { currentQuery.value = it }
}
