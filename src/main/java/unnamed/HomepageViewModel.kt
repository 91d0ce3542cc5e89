package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.UserInfo
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.HomeClassifiedsRow
import com.zenrinia.library.model.HomeSection
import com.zenrinia.library.model.SectionHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.HttpException

/**
 * Loads the home screen's sections from the homepage service: one section per classifieds row,
 * fetched together; one failed row fails the whole page. The page starts with an empty section,
 * the slot of the screen's header row. A page loaded ahead by [prefetch] is kept for the screen's
 * first load.
 */
class HomepageRepository(private val api: HomepageApi) {

    @Volatile
    var cached: List<HomeSection>? = null

    /** Loads the page ahead of the screen; a failure is left for the screen's own load. */
    fun prefetch() {
        try {
            load()
        } catch (e: Exception) {
            // The screen's own load reports it.
        }
    }

    /** Returns the prefetched page once, else loads it. */
    fun takeOrLoad(): List<HomeSection> = cached?.also { cached = null } ?: load()

    fun load(): List<HomeSection> {
        val sections = runBlocking(Dispatchers.IO) {
            SECTION_TYPES.map { type -> async { loadSection(type) } }.awaitAll()
        }
        val page = listOf(HomeSection()) + sections
        SharedPreferencesHelper.getBookmarks()?.let { ids -> markFavoriteClassifieds(ids, page) }
        cached = page
        return page
    }

    private fun loadSection(type: SectionType): HomeSection {
        val (call, title) = when (type) {
            SectionType.NEWEST_CLASSIFIEDS_FOR_SALE -> api.getNewestForSale() to R.string.newest_properties_for_sale
            SectionType.NEWEST_CLASSIFIEDS_FOR_RENT -> api.getNewestForRent() to R.string.newest_properties_to_rent
            SectionType.SAVED_SEARCH_1 -> api.getSavedSearch1() to R.string.saved_search_title
            SectionType.SAVED_SEARCH_2 -> api.getSavedSearch2() to R.string.saved_search_title
            else -> api.getPopularClassifieds() to R.string.most_popular_properties
        }
        val row = execute(call)
        val section = HomeSection(type)
        section.homeClassifiedsRow = row
        row?.classifieds?.forEach { it.internalStatus = Classified.InternalStatus.SUMMARY }
        // A saved search's own title, when it has one, is the subtitle.
        val subtitle = if (type == SectionType.SAVED_SEARCH_1 || type == SectionType.SAVED_SEARCH_2) row?.title else null
        section.header = SectionHeader(titleRes = title, subtitleStr = subtitle)
        return section
    }

    /** A non-2xx answer fails the page, as a missing connection does. */
    private fun <T> execute(call: Call<T>): T? {
        val response = call.execute()
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()
    }

    companion object {
        val SECTION_TYPES = listOf(
            SectionType.NEWEST_CLASSIFIEDS_FOR_SALE,
            SectionType.NEWEST_CLASSIFIEDS_FOR_RENT,
            SectionType.POPULAR_CLASSIFIEDS,
            SectionType.SAVED_SEARCH_1,
            SectionType.SAVED_SEARCH_2,
        )

        /** Marks the bookmarked classifieds of each row; ids are compared as strings. */
        fun markFavoriteClassifieds(ids: List<String?>, sections: List<HomeSection>) {
            for (section in sections) {
                section.homeClassifiedsRow?.classifieds?.forEach { classified ->
                    val userInfo = UserInfo()
                    userInfo.isBookmarked = ids.contains(classified.id.toString())
                    classified.userInfo = userInfo
                }
            }
        }
    }
}

/** A failed load, retried on demand. */
class RetryableLoad(private val action: () -> Unit) {
    fun retry() = action()
}

/**
 * The home screen's state: the sections of the homepage, the pull-to-refresh indicator
 * ([showSearch]), the location asked for the around-me row, and the inputs ([selectedPropertyCategory],
 * [postalCode], [sessionState]) whose change makes the screen reload.
 */
class HomepageViewModel(val homepageApi: HomepageApi, val featureToggle: Int) : ViewModel(), LocationReceiver,
    RowViewModel<HomeSection> {

    val homepageRepository = HomepageRepository(homepageApi)

    /** Ids (or section types) already tracked as viewed on this screen. */
    val pendingIds = HashSet<String?>()

    var selectedPropertyCategory: PropertyCategory? = null
    var postalCode: String? = null
    var sessionState: SessionState? = null

    /** The last page loaded. */
    var homepage: List<HomeSection>? = null

    /** "latitude,longitude" of the last location received. */
    var location: String? = null

    /** A page to show again as it is, without loading. */
    val homepageRequest = MutableLiveData<List<HomeSection>?>()

    /** The open-settings button of the location banner. */
    val applyButton = MutableLiveData<Unit>()

    /** True while a load runs (the swipe-refresh indicator). */
    val showSearch = MutableLiveData<Boolean>()

    /** A new load starts: the list is emptied. */
    val refresh = MutableLiveData<Unit>()

    /** The sections to show. */
    val fetchedMore = MediatorLiveData<List<HomeSection>>().apply {
        addSource(homepageRequest) { page -> if (page != null) value = page }
    }

    /** A location arrived: the screen refreshes. */
    val refreshHome = MutableLiveData<Unit>()

    /** The around-me row asks for the location settings. */
    val requestLocation = MutableLiveData<Unit>()

    /** The around-me row needs the last known location. */
    val needLocation = MutableLiveData<Unit>()

    /** The failed load, until a retry or a new load. */
    val loadMore = MutableLiveData<RetryableLoad?>()

    /** The section changed on its own (the around-me row's state). */
    val selectedSection = MutableLiveData<HomeSection>()

    private var loading = false

    fun reload() {
        if (loading) return
        loading = true
        refresh.value = Unit
        showSearch.value = true
        viewModelScope.launch {
            val page = try {
                withContext(Dispatchers.IO) { homepageRepository.takeOrLoad() }
            } catch (e: Exception) {
                null
            }
            loading = false
            showSearch.value = false
            if (page == null) {
                loadMore.value = RetryableLoad { reload() }
            } else {
                loadMore.value = null
                homepage = page
                fetchedMore.value = page
            }
        }
    }

    /** Loads the page again for the current location, from the service. */
    fun refreshHome() {
        homepageRepository.cached = null
        reload()
    }

    /** Nothing is changed until a page is loaded. */
    fun updateSection(section: HomeSection) {
        if (homepage != null) {
            selectedSection.value = section
        }
    }

    override fun updateLocation(latitude: Double, longitude: Double, refresh: Boolean) {
        location = "$latitude,$longitude"
        if (refresh) refreshHome.postValue(Unit)
    }
}
