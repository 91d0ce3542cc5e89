/*
 * Holds the search inputs for a home screen and exposes LiveData derived from them. resetSearch
 * publishes a SearchParams into searchState, which searchFlow maps through CacheReader.
 * refreshSections reads the Resource in searchFlow and, when it carries data, publishes a paged
 * SectionPage into sectionsState. firstSectionFlow, sectionsFlow and sectionsCountFlow are all
 * derived from sectionsState.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.HomeSection

import java.util.ArrayList
import java.util.HashSet
import androidx.lifecycle.MutableLiveData

class HomeSearchViewModel(val params: SearchParamsSource, val repository: Repository): ViewModelBase() {
    val pendingIds = HashSet<String>()
    var baseUrl: PropertyCategory? = null
    var isReady = false
    var keyword: String? = null
    val reloadTrigger = MutableStateLiveData<Boolean>()
    var pageToken: String? = null

    @Suppress("unused")
    val loadingState = MutableLiveData<Boolean>()

    val queryState = MutableLiveData<String>()
    val searchState = MutableLiveData<SearchParams>()
    val sectionsState = MutableLiveData<SectionPage<HomeSection>>()
    val refreshTrigger = MutableStateLiveData<Boolean>()

    val queryFlow = LiveDataMerger.transform(queryState, QueryMapper(this, 1));
    val searchFlow = LiveDataMerger.transform(searchState, CacheReader(this));
    val firstSectionFlow = LiveDataMerger.transform(sectionsState, FirstSectionMapper(1));
    val sectionsFlow = LiveDataMerger.transform(sectionsState, SectionsMapper());
    val sectionsCountFlow = LiveDataMerger.transform(sectionsState, SectionsCountMapper());

    /**
     * Clears the pending ids and page token first. The transaction type is the first entry of the
     * stored query's list, or null when that list is null. A null baseUrl reaches SearchParams as
     * the text "null", because toString is called on it.
     */
    fun resetSearch() {
        pendingIds.clear();
        pageToken = null;
        val transactionType = SharedPreferencesHelper.getQueryOrDefault().transactionTypes?.get(0)
        SharedPreferencesHelper.getPrefs().getString("last_location", null)
        val data = HomeSearchViewModel.SearchParams(baseUrl.toString(), keyword, transactionType)
        searchState.value = data;
    }

    /**
     * Does nothing while firstSectionFlow is empty or sectionsState holds no page; otherwise it
     * sets the section on the current page's selectedSection.
     */
    fun updateSection(section: HomeSection) {
        if (firstSectionFlow.value != null) {
            sectionsState.value?.selectedSection?.value = section
        }
    }

    /**
     * Publishes null when searchFlow holds no Resource or its data is null. Otherwise it builds
     * one factory from the keyword, the baseUrl text and the page token, and pages it three items
     * at a time after an initial load of four, prefetching six without placeholders. The retry,
     * refresh and reset actions and both network-state flows are bound to that same factory.
     */
    fun refreshSections() {
        val searchResource = searchFlow.value as Resource?
        val items = if (searchResource != null) {
            searchResource.data as ArrayList<Any?>?
        } else {
            null
        }
        sectionsState.value = if (searchResource == null || items == null) {
            null
        } else {
            val keyword = keyword
            val disposable = baseUrl.toString()
            val pageToken = pageToken
            val sectionFactory = HomeSectionDataSourceFactory(params.advertising, params.premiumStatus, items, keyword, disposable, pageToken, params.transactionType)
            val builder = PagedListSnapshot.Config.Builder()
            builder.setPageSize(3)
            builder.enablePlaceholders = false
            builder.initialLoadSize = 4
            builder.prefetchDistance = 6
            val data = builder.build()

            val pagedSections = SectionsRepository.create(sectionFactory, data)
            val networkState = sectionFactory.networkState
            val stateFlow = LiveDataMerger.transform(networkState, NetworkStateMapper(0))
            val statusFlow = LiveDataMerger.transform(networkState, NetworkStatusMapper(1))
            SectionPage(
                pagedSections,
                statusFlow,
                stateFlow,
                SectionRetryAction(sectionFactory, 1),
                SectionRefreshAction(sectionFactory, 1),
                SectionResetAction(sectionFactory, 1)
            )
        }
    }

    class SearchParams(val baseUrl: String?, val keyword: String?, val transactionType: TransactionTypes?)
}
