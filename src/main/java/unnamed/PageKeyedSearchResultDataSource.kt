/*
 * Pages classified search results into a paged list and interleaves ad items with them.
 * loadInitial replays cached results from resultState when there are any. Otherwise it blocks on
 * the search and count requests, saves the first result's postal code, blocks again to load
 * related classifieds, builds the first page and posts the loading, request, count and item
 * states. loadAfter requests the next range asynchronously through LoadAfterCallback, and
 * loadBefore does nothing, so pages only grow forward. buildItems reads the ads, the related
 * section and the earlier results from resultState, which holds the state shared across loads.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.classifiedssection.model.RelatedClassifiedsSection
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.data.NoConnectivityException
import com.zenrinia.library.model.advertising.AdFocus
import com.zenrinia.library.model.advertising.AdMax
import com.zenrinia.library.model.advertising.Adim
import com.zenrinia.library.model.advertising.AdimXL
import com.zenrinia.library.model.advertising.Advertisement
import com.zenrinia.library.model.advertising.PremiumPosition
import com.zenrinia.library.model.advertising.TopSpot
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A page key is the inclusive index of the last item already requested, since loadAfter starts the
 * next range at key + 1.
 */
class PageKeyedSearchResultDataSource(
    val repository: ClassifiedApi,
    val config: AdvertisementApi,
    val queryParam: Query,
    val resultState: SearchResultState,
    val executor: Executor,
    val executorProvider: RetryHandler
) : PageKeyedDataSource<Int, ResultListItem>() {
    /**
     * Every one of these is set with postValue, so loads may run off the main thread and observers
     * receive the values later.
     */
    val headerState = MutableLiveData<ResultsHeader>()
    val itemsLiveData = MutableLiveData<List<ResultListItem>>()
    val lastCount = MutableLiveData<Int>()
    val lastQuery = MutableLiveData<Query>()
    val loadingMoreState = MutableLiveData<PaginationState>()
    val loadingState = MutableLiveData<PaginationState>()
    val requestState = MutableLiveData<RequestState<Void>>()
    /**
     * loadInitial sets this on failure, so that calling it repeats that load.
     */
    var retryAction: (() -> Any)? = null
    val totalCount = MutableLiveData<Int>()

    override fun loadAfter(
        loadParams: PageKeyedDataSource.LoadParams<Int>,
        loadCallback: PageKeyedDataSource.LoadCallback<Int, ResultListItem>
    ) {
        // Only the load-more state is marked here; LoadAfterCallback receives the range and the
        // paging callback and handles the response.
        loadingMoreState.postValue(PaginationState.LOADING)
        val key: Int = loadParams.key
        // Ranges are inclusive: with key 19 and a load size of 20 this requests items 20 to 39.
        val minRange: Int = key + 1
        val maxRange: Int = key + loadParams.requestedLoadSize
        // The range is set on a copy, so queryParam keeps its own range for later loads and for
        // lastQuery.
        val query: Query = queryParam.copy()
        query.minRange = key + 1
        query.maxRange = maxRange
        // Tags the query with the search-result page type before it is turned into request
        // parameters.
        QueryMapper.addOrigin(
            query,
            Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT, true
        )
        // enqueue returns at once, so this method finishes before the page arrives.
        repository.search(QueryMapper.toParams(query))
            .enqueue(
                LoadAfterCallback(
                    this,
                    loadParams,
                    loadCallback,
                    minRange,
                    maxRange
                )
            )
    }

    /**
     * Empty: no callback is ever called, so nothing is loaded before the first page.
     */
    override fun loadBefore(
        loadParams: PageKeyedDataSource.LoadParams<Int>,
        loadCallback: PageKeyedDataSource.LoadCallback<Int, ResultListItem>
    ) {
    }

    override fun loadInitial(
        loadInitialParams: PageKeyedDataSource.LoadInitialParams<Int>,
        loadInitialCallback: PageKeyedDataSource.LoadInitialCallback<Int, ResultListItem>
    ) {
        // Cached results from an earlier load are replayed with their saved next key, so a
        // recreated source does not hit the network again.
        val cachedResults = resultState.results
        // A copy of the cache is handed to the paging list, and this path posts no LiveData, so
        // observers keep their earlier values.
        if (cachedResults != null) {
            loadInitialCallback.onResult(ArrayList(cachedResults), null, resultState.previousPageKey)
            return
        }
        // All three states are marked as loading before the request starts.
        loadingMoreState.postValue(PaginationState.LOADING)
        requestState.postValue(
            RequestState(
                LoadStatus.LOADING,
                null,
                null,
                null
            )
        )
        loadingState.postValue(PaginationState.LOADING)
        // The maximum range is inclusive, so a requested size of 20 asks for items 0 to 19.
        val requestedLoadSize: Int = loadInitialParams.requestedLoadSize - 1
        val query: Query = queryParam.copy()
        // The first page always starts at 0, whatever range queryParam holds.
        query.minRange = 0
        query.maxRange = requestedLoadSize
        QueryMapper.addOrigin(
            query,
            Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT, true
        )
        // Any throw in this block, including one from the blocking requests, lands in the catch,
        // which records it and posts an error state.
        try {
            // The coroutine fills these holders with the search results and the count response;
            // each stays null if its request yields nothing.
            val sourceHolder = Ref.ObjectRef<List<Classified>?>()
            val sourceHolder2 = Ref.ObjectRef<SearchCountResponse?>()
            // Blocks the calling thread until the search and count requests have filled both
            // holders.
            runBlocking(
                block = SearchResultsLoadInitialCoroutine(
                    sourceHolder2,
                    this,
                    query,
                    sourceHolder
                )
            )
            // The postal code of the first result is remembered and also drives the
            // related-classifieds lookup.
            val postalCode: String? =
                sourceHolder.element?.firstOrNull()
                    ?.property?.location?.address?.postalCode
            // The postal code is saved under curr_postal_code only when the first result has one;
            // otherwise the earlier saved value stays.
            if (postalCode != null) {
                val edit: SharedPreferences.Editor = SharedPreferencesHelper.sharedPref.edit()
                edit.putString("curr_postal_code", postalCode)
                edit.apply()
            }
            // Related classifieds are loaded before buildItems, which reads the related section it
            // stores.
            runBlocking(
                block = LoadRelatedCoroutine(
                    postalCode,
                    this,
                    sourceHolder
                )
            )
            // Offset 0 marks this as the first page, which allows the premium item and makes
            // agency stories start at zero.
            val buildItems: SearchResultList = buildItems(
                0,
                sourceHolder.element
            )
            // Stored before the callback so that later pages and the related section see the size
            // of this page.
            resultState.results = ArrayList(buildItems)
            val countResponse: SearchCountResponse? = sourceHolder2.element
            val count: Int? = countResponse?.body?.count
            // Falls back to the page count when no total is reported.
            val total: Int? = countResponse?.body?.total ?: count
            // The next key is derived from the inclusive maximum index and the count; a requested
            // size of 20 passes 19.
            val nextKey: Int? = SearchResultsHelper.nextKey(
                requestedLoadSize,
                count
            )
            // The paging list shows the built list, ad items included, not just the classifieds.
            loadInitialCallback.onResult(
                buildItems,
                null,
                nextKey
            )
            lastCount.postValue(count)
            totalCount.postValue(total)
            // Stored next to the cached results, so that loadInitial can replay both of them
            // together.
            resultState.previousPageKey = nextKey
            // A null or zero count is reported as no results, even though the built items are
            // still posted below.
            if (count != null && count != 0) {
                loadingState.postValue(PaginationState.DONE)
                loadingMoreState.postValue(PaginationState.DONE)
                requestState.postValue(
                    RequestState(
                        LoadStatus.SUCCESS,
                        null,
                        null,
                        null
                    )
                )
                // Publishes the cached copy stored above, after it is mapped; this happens only on
                // the success path.
                resultState.results?.let { searchResultList2 ->
                    SearchResultsHelper.publish(
                        ResultListMapper.map(
                            searchResultList2.toList()
                        )
                    )
                }
                // Posts the original query, not the copy that has the range set on it.
                lastQuery.postValue(queryParam)
            } else {
                // Both states are cleared to null here instead of set to DONE.
                loadingState.postValue(null)
                loadingMoreState.postValue(null)
                requestState.postValue(
                    RequestState(
                        LoadStatus.ERROR,
                        null,
                        ErrorType.NO_RESULTS,
                        null
                    )
                )
            }
            // Posted in both branches, so an empty page still reaches observers.
            itemsLiveData.postValue(buildItems)
        } catch (e: Throwable) {
            // Keeps a retry that repeats this whole initial load with the same parameters and
            // callback.
            retryAction = { loadInitial(loadInitialParams, loadInitialCallback) }
            // The exception goes to Crashlytics before any state is posted.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.message
            // Only a NoConnectivityException counts as no internet; any other throw becomes
            // service unavailable.
            val errorType: ErrorType = if (e is NoConnectivityException) {
                ErrorType.NO_INTERNET
            } else {
                ErrorType.SERVICE_UNAVAILABLE
            }
            // Both error types get status 500, whatever caused the failure.
            errorType.statusCode = 500
            // The loading state is resolved from the error type's title resource.
            val resolve: PaginationState? =
                PaginationState.resolve(errorType.titleRes)
            loadingState.postValue(resolve)
            // The load-more state is cleared so that no loading indicator stays on.
            loadingMoreState.postValue(null)
            requestState.postValue(
                RequestState(
                    LoadStatus.ERROR,
                    null,
                    errorType,
                    null
                )
            )
        }
    }

    // Interleaves the classifieds with the advertising slots for the page starting at offset.
    fun buildItems(
        offset: Int,
        classifiedsList: List<Classified>?
    ): SearchResultList {
        val searchResultList = SearchResultList()
        // Read once per call: when enabled, XL ads leave the fixed slots and are inserted as
        // agency stories at the end instead.
        val isResultListAgencyStoryEnabled: Boolean =
            executorProvider.provider.isEnabled("agency_story_enabled")
        // The top and body ads come from resultState, so they must be stored there before a page
        // is built.
        val topAd: Advertisement? = resultState.topAds
        if (topAd != null) {
            val premiumPosition: List<PremiumPosition?>? = topAd.getPremiumPosition()
            if (premiumPosition != null) {
                // Null entries are dropped before the first one is taken.
                val arrayList: List<PremiumPosition> = premiumPosition.filterNotNull()
                // The premium position appears only at the top of the first page.
                if (offset == 0 && !arrayList.isEmpty()) {
                    SearchResultList.logAddAtEnd(searchResultList, "premiumPosition [" + arrayList[0] + "]")
                    searchResultList.add(
                        ResultListItem.PremiumItem(
                            arrayList[0]
                        )
                    )
                }
            }
        }
        // With body ads present but a null classifieds list, nothing is added between the top
        // items and the top spot.
        val bodyAd: Advertisement? = resultState.bodyAds
        // With no body ads the classifieds are added in order, with no ad slots.
        if (bodyAd == null) {
            SearchResultList.logAddAtEnd(searchResultList, "all classified at once")
            if (classifiedsList != null) {
                val items = ArrayList<ResultListItem>(classifiedsList.size)
                for (classified: Classified in classifiedsList) {
                    items.add(ResultListItem.ClassifiedItem(classified))
                }
                searchResultList.addAll(items)
            }
        } else if (classifiedsList != null) {
            // Each ad list is a filtered copy, so removeAt below takes XL ads off this call's copy
            // and leaves the ads in resultState as they are.
            val arrayList3: ArrayList<Adim>? = bodyAd.getAdims()?.let { ArrayList(it.filterNotNull()) }
            val arrayList4: ArrayList<AdimXL>? = bodyAd.getAdimsXL()?.let { ArrayList(it.filterNotNull()) }
            val adFocusPerformance: List<AdFocus?>? = bodyAd.getAdFocusResultListPerformance()
            // The performance focus list takes precedence over the plain one.
            val arrayList6: ArrayList<AdFocus>? = if (adFocusPerformance != null) {
                ArrayList(adFocusPerformance.filterNotNull())
            } else {
                bodyAd.getAdFocusResultList()?.let { ArrayList(it.filterNotNull()) }
            }
            // Only the first AdMax is used.
            val adMax: AdMax? = bodyAd.getAdMax()?.firstOrNull()
            // Positions are absolute across pages, so ad slots stay in place however the pages
            // split.
            for (position in offset until classifiedsList.size + offset) {
                // The agency ad goes just before the second classified overall.
                if (position == 1 && adMax != null) {
                    SearchResultList.logAddAtEnd(searchResultList, "adMax [$adMax]")
                    searchResultList.add(ResultListItem.AdMaxItem(adMax))
                }
                // Index 0 goes at position 3, so on a page starting at offset 20 the first focus
                // ad comes at position 33.
                if (arrayList6 != null && !arrayList6.isEmpty()) {
                    if (position == 3) {
                        SearchResultList.logAddAtEnd(searchResultList, "adFocus [" + arrayList6[0] + "]")
                        searchResultList.add(
                            ResultListItem.AdFocusItem(
                                arrayList6[0]
                            )
                        )
                    } else {
                        // After position 3, a focus ad appears every 30 positions (33, 63, ...)
                        // while the list has an entry at position / 3; for example, position 33
                        // uses index 11.
                        if ((position - 3) % 30 == 0 && arrayList6.size > position / 3) {
                            // With 12 focus ads, position 33 uses index 11, but position 63 would
                            // need index 21 and is skipped.
                            SearchResultList.logAddAtEnd(searchResultList, "adFocus [" + arrayList6[position / 3] + "]")
                            searchResultList.add(
                                ResultListItem.AdFocusItem(
                                    arrayList6[position / 3]
                                )
                            )
                        }
                    }
                }
                // Adim groups go at positions 19, 49, 79 and so on, each group taking up to three
                // ads.
                if (arrayList3 != null && !arrayList3.isEmpty()) {
                    var list: List<Adim>? = null
                    // Up to three adims go before position 19, then every 30 positions after it.
                    if (position == 19) {
                        if (arrayList3.size > 3) {
                            list = arrayList3.subList(0, 3)
                        } else {
                            list = arrayList3.subList(0, arrayList3.size)
                        }
                    } else {
                        if ((position - 19) % 30 == 0) {
                            // For example, position 49 gives 49 / 19 - 1 = 1, so start 3, taking
                            // the next group of up to three.
                            val adimsStart: Int = ((position / 19 - 1) * 3)
                            // At position 79 the start is (4 - 1) * 3 = 9, giving items 9 to 11
                            // when at least 12 exist; a shorter list gives the rest of it, and
                            // none when the start is past the end.
                            if (arrayList3.size > adimsStart + 3) {
                                list = arrayList3.subList(adimsStart, adimsStart + 3)
                            } else {
                                if (arrayList3.size > adimsStart) {
                                    list = arrayList3.subList(adimsStart, arrayList3.size)
                                }
                            }
                        }
                    }
                    // All the adims selected for a position share one item.
                    if (list != null) {
                        SearchResultList.logAddAtEnd(searchResultList, "adims [$list]")
                        searchResultList.add(ResultListItem.AdimItem(list))
                    }
                }
                // XL ads go in at positions 8, 13 and 26 of each 30-position block, each taken off
                // the list once, unless agency stories use them.
                if (!isResultListAgencyStoryEnabled && arrayList4 != null && !arrayList4.isEmpty()) {
                    // This hits positions 8, 13, 26, 38, 43, 56 and so on; each hit takes the head
                    // of the copy until the copy is empty.
                    if ((position - 8) % 30 == 0 || (position - 13) % 30 == 0 || (position - 26) % 30 == 0) {
                        val remove: AdimXL = arrayList4.removeAt(0)
                        SearchResultList.logAddAtEnd(searchResultList, "adims XL [" + remove + "]")
                        searchResultList.add(ResultListItem.AdimXlItem(remove))
                    }
                }
                // position - offset maps the absolute position back to the index within this page.
                val classified2: Classified = classifiedsList[position - offset]
                SearchResultList.logAddAtEnd(searchResultList, "classified [" + classified2 + "]")
                // Each classified follows the ads placed at the same position.
                searchResultList.add(ResultListItem.ClassifiedItem(classified2))
            }
            // insertAdverts runs only when there are body ads and a classifieds list.
            searchResultList.insertAdverts()
        }
        val topAd2: Advertisement? = resultState.topAds
        // The first non-null top spot, or null when there is none, is inserted relative to the
        // page offset.
        val topSpot2: TopSpot? = topAd2?.getTopSpot()?.filterNotNull()?.firstOrNull()
        searchResultList.insertTopSpot(offset, topSpot2)
        // On the first page results is still null, because loadInitial returns early otherwise, so
        // the size passed on is 0.
        val relatedClassifiedsSection: RelatedClassifiedsSection? = resultState.relatedSection
        if (relatedClassifiedsSection != null) {
            val results = resultState.results
            searchResultList.insertRelatedClassifieds(
                offset,
                results?.size ?: 0,
                relatedClassifiedsSection
            )
        }
        if (isResultListAgencyStoryEnabled) {
            // On later pages agency stories are placed after the results already loaded; on the
            // first page they start at zero.
            val size: Int = if (offset != 0) {
                resultState.results?.size ?: 0
            } else {
                0
            }
            // All XL ads are used here, unaffected by the removals above, since those were taken
            // off a copy.
            val adimXLs: List<AdimXL>? = bodyAd?.getAdimsXL()?.filterNotNull()
            searchResultList.insertAdimXl(
                size,
                adimXLs ?: emptyList()
            )
        }
        return searchResultList
    }

    /**
     * Runs SegmentLoadCoroutine with this source and the query in the given context, and suspends
     * until it finishes.
     */
    suspend fun loadSegment(
        context: CoroutineContext,
        query: Query
    ) {
        withContext(context, SegmentLoadCoroutine(this, query))
    }
}
