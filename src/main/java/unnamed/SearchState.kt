/*
 * Holds the result list's state as a view model. Setting currentQuery makes load() tear down the
 * old paging with stop(), reset the item lists, request ads and build a PagedList from
 * SearchDataSourceFactory. sourceObserver re-attaches to each new data source's request state,
 * pagination state and total count. pagesObserver adopts each new PagedList, and pageCallback
 * appends inserted rows through addRows, which updates endReached, paginationChanges and
 * loadState. Every observer is attached with observeForever, so stop() and onCleared() must detach
 * them.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.classifiedssection.model.RelatedClassifiedsSection
import com.zenrinia.library.model.advertising.Housing
import com.zenrinia.library.network.ApiClients
import java.util.concurrent.Executor

/**
 * The state of the search result list: the query shown, the classifieds loaded for it page by page
 * through the first commit's paging (SearchDataSourceFactory's PageKeyedSearchResultDataSource
 * over [ClassifiedApi.search]), and where the load stands. Setting [currentQuery] starts the query
 * over from its first page.
 */
open class SearchState(
    private val api: ClassifiedApi,
    private val pageSize: Int = PAGE_SIZE,
) : ViewModel() {
    companion object {
        /**
         * Used as both the page size and the first load's size hint.
         */
        const val PAGE_SIZE = 30
    }

    val currentQuery = MutableLiveData<Query?>()
    /** A query waiting for the host activity to apply it, until a query is applied (the Search tab's view, made again on this state, hands no earlier one back). */
    val pendingQuery = MutableLiveData<Query?>()
    val loadState = MutableLiveData<SearchLoadState>()
    val actionResults = MutableLiveData<Any?>()
    /** The ad server's answer for the list's ad slots, once the first commit's SearchActionHandler has stored it. */
    val adsResults = MediatorLiveData<Any?>()
    /** True while a page loads. */
    val mediator = MediatorLiveData<Boolean>()
    /** (index, classified, item offset) of a classified whose favourite mark changed. */
    val favouriteChanges = MutableLiveData<Triple<Int, Classified?, Int>>()
    /** (index of the first new classified, classifieds loaded, item offset) after each page. */
    val paginationChanges = MutableLiveData<Triple<Int, Int, Int>>()
    /** (price, minimum price) of the filter bar. */
    val priceChanges = MutableLiveData<Pair<String, String>>()
    val pageInfo = MutableLiveData<PageInfo?>()
    /** Ids of the classifieds already shown for the current query. */
    val seenIds = mutableSetOf<Int>()
    val trackedAdIds = mutableSetOf<String>()
    /** The pages of the current query, as ResultListAdapter shows them. */
    val pagedResults = MutableLiveData<PagedList<ResultListItem>>()
    /** Whether the next page loads, or the text of the error that stopped it (the list's pagination row). */
    val paginationData = MutableLiveData<PaginationState?>()
    /** The number of matches of the current query (its data source's totalCount), which fragment_result_list's binding shows. */
    val countData = MediatorLiveData<Int>()
    /** The related-classifieds section under a search's status; no search fills it. */
    val sectionData = MutableLiveData<RelatedClassifiedsSection?>()
    /** The classifieds loaded so far for the current query, in order. */
    val items = mutableListOf<Classified>()
    /** True once the classifieds loaded reach the number of matches. */
    var endReached = false
        private set

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs the data sources' callbacks by posting them to the main looper.
     */
    private val mainExecutor = Executor { mainHandler.post(it) }
    private val flags = FeatureFlagProvider { FirebaseRemoteConfig.getInstance().getBoolean(it) }
    /**
     * The current query's paging handles. load(), onPages() and watch() set them, and stop()
     * clears them all together.
     */
    private var pages: LiveData<PagedList<ResultListItem>>? = null
    private var ads: LiveData<Any?>? = null
    private var pagedList: PagedList<ResultListItem>? = null
    private var sources: LiveData<PageKeyedSearchResultDataSource>? = null
    private var source: PageKeyedSearchResultDataSource? = null
    /**
     * A null query is ignored; a new one clears pendingQuery first and then starts over.
     */
    private val queryObserver = Observer<Query?> { query -> query?.let { pendingQuery.value = null; load(it) } }
    private val pagesObserver = Observer<PagedList<ResultListItem>> { onPages(it) }
    private val sourceObserver = Observer<PageKeyedSearchResultDataSource> { watch(it) }
    // The sources' states show loads and failures; a finished load shows once its rows are in.
    private val requestObserver = Observer<RequestState<Void>> { request ->
        when {
            request.status == LoadStatus.LOADING -> loadState.value = SearchLoadState(LoadStatus.LOADING)
            // A NO_RESULTS error is not a failure, so an empty search keeps its state until
            // addRows marks it SUCCESS.
            failed(request) -> loadState.value = SearchLoadState(LoadStatus.ERROR)
        }
    }
    private val moreObserver = Observer<PaginationState?> { state ->
        paginationData.value = state
        when {
            // A page load in progress, or a pagination error, also drives loadState, while
            // paginationData receives the state unchanged for the list's pagination row.
            state?.loading == true -> loadState.value = SearchLoadState(LoadStatus.LOADING)
            state?.messageRes != null -> loadState.value = SearchLoadState(LoadStatus.ERROR)
        }
    }
    private val pageCallback = object : PagedList.Callback() {
        override fun onInserted(position: Int, count: Int) {
            // Rows the PagedList appends are added to items. For example, 30 rows arriving after
            // 30 insert at position 30 with count 30, so subList(30, 60) goes to addRows. Changes
            // and removals are not mirrored.
            pagedList?.let { addRows(it.subList(position, position + count)) }
        }

        override fun onChanged(position: Int, count: Int) {}

        override fun onRemoved(position: Int, count: Int) {}
    }

    init {
        mediator.addSource(loadState) { mediator.value = it.status == LoadStatus.LOADING }
        currentQuery.observeForever(queryObserver)
    }

    /** Loads the next page of the current query, unless one is loading or the last one came. */
    fun loadMore() {
        val list = pagedList ?: return
        // There is nothing to do with no list yet, the last page reached, a load running, or an
        // empty list.
        if (endReached || loadState.value?.status == LoadStatus.LOADING || list.isEmpty()) return
        // Loading around the last index asks paging for the following page; for example, 30 items
        // give loadAround(29).
        list.loadAround(list.size - 1)
    }

    /** Asks the ad server for the list's slots (the query's targeting goes with each banner). */
    private fun loadAds() {
        // The previous ad request is detached first, so a slower earlier response cannot overwrite
        // the new query's ads.
        ads?.let { adsResults.removeSource(it) }
        AdvertisementHelper.initAdManager(ApplicationContextHolder.getAppContext() as Application)
        val housing = Housing(null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null)
        // The ad response goes through SearchActionHandler, and every mapped value is copied to
        // adsResults.
        ads = AdvertisementHelper.fetchAdvertisements(AdvertisementHelper.adUnitIds, AdSlotType.SEARCH, housing)
            .map(SearchActionHandler())
            .also { source -> adsResults.addSource(source) { adsResults.value = it } }
    }

    private fun load(query: Query) {
        // The old query's observers go first, so its late callbacks cannot touch the new state.
        stop()
        loadAds()
        items.clear()
        seenIds.clear()
        endReached = false
        loadState.value = SearchLoadState(LoadStatus.LOADING)
        val factory = SearchDataSourceFactory(api, ApiClients.create(AdvertisementApi.ADS_URL, AdvertisementApi::class.java), query, mainExecutor, RetryHandler(flags))
        sources = factory.sourceHolder.also { it.observeForever(sourceObserver) }
        // With placeholders off, the PagedList holds only loaded rows, so its positions match the
        // rows passed to addRows. A prefetch distance of 1 asks for the next page only at the very
        // end.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .build()
        // Observing this LiveData forever starts the first page load, and each new PagedList goes
        // to onPages().
        pages = LivePagedListBuilder(factory, config).build().also { it.observeForever(pagesObserver) }
    }

    private fun watch(newSource: PageKeyedSearchResultDataSource) {
        // The previous data source is detached before the new one is taken, so only the current
        // source's request state, pagination state and total count reach the public LiveData.
        source?.let {
            it.requestState.removeObserver(requestObserver)
            it.loadingMoreState.removeObserver(moreObserver)
            countData.removeSource(it.totalCount)
        }
        source = newSource
        countData.addSource(newSource.totalCount) { countData.value = it }
        newSource.requestState.observeForever(requestObserver)
        newSource.loadingMoreState.observeForever(moreObserver)
    }

    private fun onPages(list: PagedList<ResultListItem>) {
        // The callback moves from the old list to the new one. The list holds it weakly, and the
        // pageCallback field keeps it alive.
        pagedList?.removeWeakCallback(pageCallback)
        pagedList = list
        pagedResults.value = list
        // No previous snapshot is given, so only later inserts reach the callback; the rows
        // already in the list come from snapshot() instead.
        list.addWeakCallback(null, pageCallback)
        items.clear()
        addRows(list.snapshot())
    }

    private fun addRows(rows: List<ResultListItem>) {
        // Where the new page starts in items; for example, 30 after one page.
        val first = items.size
        val page = ResultListMapper.map(rows)
        items.addAll(page)
        // With no source or count yet, the target is 0 and endReached is true. For example, 60
        // items against a lastCount of 75 give false, and 90 give true.
        endReached = items.size >= (source?.lastCount?.value ?: 0)
        // Posted before the new ids are recorded: the list inserts the rows while more
        // classifieds are loaded than seen.
        paginationChanges.value = Triple(first, items.size, 0)
        page.mapTo(seenIds) { it.id }
        // A first page that failed comes as an empty list: its error stays. A search that matches
        // nothing is a finished load with no rows.
        if (source?.requestState?.value?.let { failed(it) } != true) {
            loadState.value = SearchLoadState(LoadStatus.SUCCESS)
        }
    }

    /**
     * NO_RESULTS is an ERROR status but means the search matched nothing, so it is not treated as
     * a failure.
     */
    private fun failed(request: RequestState<Void>) =
        request.status == LoadStatus.ERROR && request.errorType != ErrorType.NO_RESULTS

    private fun stop() {
        pages?.removeObserver(pagesObserver)
        sources?.removeObserver(sourceObserver)
        pagedList?.removeWeakCallback(pageCallback)
        source?.let {
            it.requestState.removeObserver(requestObserver)
            it.loadingMoreState.removeObserver(moreObserver)
            countData.removeSource(it.totalCount)
        }
        // With the handles nulled, loadMore() finds no list and returns, and addRows() compares
        // against a count of 0.
        pages = null
        sources = null
        pagedList = null
        source = null
    }

    override fun onCleared() {
        // The init observer is removed and all paging observers are detached; observeForever would
        // otherwise keep them after the view model is cleared.
        currentQuery.removeObserver(queryObserver)
        stop()
        super.onCleared()
    }
}

/**
 * The search parameters of this query (SearchQueryUtils' toSortedParamMap: every criterion, the
 * locations included) for the classifieds [first] to [last] (inclusive).
 */
fun Query.toSearchParams(first: Int, last: Int): Map<String, String> =
    toSortedParamMap().apply { put("range", "$first-$last") }
