/*
 * Builds the home screen as a paged list of sections, where each page key is an index into an
 * ordered list of section types and each type is fetched by its own loader. loadInitial and
 * loadAfter turn a key range into parallel coroutine loads under runBlocking, drop the types that
 * yield no section, mark bookmarked classifieds and pass the result to the Paging callback with
 * the next index as key. Loaded sections accumulate in currentPage, which loadInitial replays
 * instead of refetching when it already holds sections. A failure in a page records the exception,
 * posts an error state and stores a closure that retry() runs later on the IO executor.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.feature.classified.data.model.UserInfo
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.data.NoConnectivityException
import com.zenrinia.library.model.AutoPromotion
import com.zenrinia.library.model.HomeClassifiedsRow
import com.zenrinia.library.model.HomeSection
import com.zenrinia.library.model.SectionHeader
import com.zenrinia.library.model.advertising.AdimsHomepage
import com.zenrinia.library.model.advertising.ExploreRowItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.awaitResponse
import java.util.concurrent.Executor

/**
 * Paging source keyed by position in sectionTypes, not by count of returned sections: a page may
 * hold fewer sections than its key range, because loaders that return null are filtered out.
 * currentPage is volatile because the load methods, retry() and outside callers may touch it from
 * different threads.
 */
class HomeSectionDataSource constructor(
    private val homeRepository: HomepageApi,
    private val searchRepository: ClassifiedApi,
    sectionTypes: ArrayList<SectionType>,
    private val siteId: String?,
    private val countryCode: String?,
    private val location: String?,
    @Volatile var currentPage: CurrentPage,
    private val ioExecutor: Executor
) : PageKeyedDataSource<Int, HomeSection>() {

    /**
     * Receives LOADING, SUCCESS or an error state from both loadInitial and loadAfter, so
     * observers see the state of whichever load ran last.
     */
    val initialLoadStatus: MutableLiveData<SectionLoadState> = MutableLiveData()
    private val afterLoadStatus: MutableLiveData<SectionLoadState> = MutableLiveData()
    /**
     * Holds the closure that repeats the last failed load with its original params and callback;
     * it is null after a success and after retry() takes it.
     */
    @Volatile
    private var retryAction: (() -> Any)? = null
    private val lazyFilters by lazy { Any() }

    /**
     * In this initializer sectionTypes still means the constructor argument, which this property
     * shadows. Without a siteId, the ad section types are put in front of the given ones in the
     * set's declaration order. The two lists are simply joined, so a type that appears in both
     * lists is loaded twice.
     */
    private val sectionTypes =
        if (siteId != null) {
            sectionTypes.toList()
        } else {
            adSectionTypes.toList() + sectionTypes
        }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, HomeSection>) {
        // Nothing is loaded before the first page.
    }

    /**
     * Loads the section types from params.key up to the key plus the requested size. The end is
     * clamped to the list length; for example, with 10 types, key 8 and size 3, the end is 10 and
     * the next key is null.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, HomeSection>) {
        initialLoadStatus.postValue(SectionLoadState.LOADING)

        val start = params.key
        // The end is exclusive and never passes sectionTypes.size, so sectionTypes[index] below
        // stays in bounds.
        val end = run {
            val maxEnd = sectionTypes.size
            val wantedEnd = params.key + params.requestedLoadSize
            if (wantedEnd > maxEnd) {
                maxEnd
            } else {
                wantedEnd
            }
        }

        try {
            val filteredSections = if (end > start) {
                // runBlocking blocks the calling Paging thread until every async child finishes.
                // If any loader throws, the scope is cancelled and the exception comes out of
                // runBlocking into the catch below, so the whole page fails and no partial page is
                // delivered.
                runBlocking(Dispatchers.Default) {
                    (start until end).map { index -> async { loadSection(sectionTypes[index]) } }
                        .awaitAll()
                        .filterNotNull()
                }
            } else emptyList()

            // Clearing the stored retry here means a later retry() call does nothing once this
            // range has loaded.
            retryAction = null
            initialLoadStatus.postValue(SectionLoadState.SUCCESS)

            // Bookmarks are applied after the network calls, so each page reflects the bookmarks
            // stored at the time it finished loading.
            val bookmarks = SharedPreferencesHelper.getBookmarks()
            if (bookmarks != null) {
                markFavoriteClassifieds(bookmarks, filteredSections)
            }

            // The next key is the first index not yet loaded; null tells Paging that the end of
            // the list has been reached.
            val nextKey = if (end < sectionTypes.size) {
                end
            } else {
                null
            }

            // Appends this page to the cached sections so that a later loadInitial can replay
            // everything loaded so far together with the key to continue from.
            currentPage = CurrentPage(currentPage.sections + filteredSections, nextKey)
            callback.onResult(filteredSections, nextKey)
        } catch (t: Throwable) {
            // The retry closure re-enters this method with the same key and callback, so the same
            // index range is fetched again.
            retryAction = {
                loadAfter(params, callback)
            }
            FirebaseCrashlytics.getInstance().recordException(t)
            // Only NoConnectivityException is reported as a missing connection; every other
            // throwable, HTTP errors from awaitSuccessfulResponse included, becomes the service
            // error, and both get code 500 before the message resource is posted.
            val errorType = if (t is NoConnectivityException) Error.NoInternetError else Error.ServiceUnavailableError
            errorType.code = 500
            initialLoadStatus.postValue(SectionLoadState.error(errorType.messageRes))
        }
    }

    /**
     * Builds the first page. If currentPage already holds sections, they are passed back unchanged
     * with its saved next key, and no state is posted and no request is made.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, HomeSection>
    ) {
        // A local copy of the volatile field, so the emptiness check and the values passed to the
        // callback come from the same snapshot.
        val currentPage = currentPage
        if (currentPage.sections.isNotEmpty()) {
            callback.onResult(currentPage.sections, null, currentPage.nextKey)
            return
        }

        // One blank HomeSection always leads the first page, before any loaded section.
        val filteredSections1: List<HomeSection> = listOf(HomeSection())

        val end = run {
            val maxEnd = sectionTypes.size
            // The leading blank section takes one slot of the requested size. For example, with 10
            // types and requestedLoadSize 6, wantedEnd is 5, so indices 0 to 4 are loaded and the
            // next key is 5.
            val wantedEnd = params.requestedLoadSize - filteredSections1.size
            if (wantedEnd > maxEnd) {
                maxEnd
            } else {
                wantedEnd
            }
        }

        // Unlike loadAfter, this method sets both status values, so both begin as LOADING.
        initialLoadStatus.postValue(SectionLoadState.LOADING)
        afterLoadStatus.postValue(SectionLoadState.LOADING)

        try {
            // When end is zero or negative (a requested size of 1 or less), no section is loaded
            // and the page is only the blank leading section.
            val filteredSections2 = if (end > 0) {
                runBlocking(Dispatchers.Default) {
                    (0 until end).map { index -> async { loadSection(sectionTypes[index]) } }
                        .awaitAll()
                        .filterNotNull()
                }
            } else emptyList()

            retryAction = null

            initialLoadStatus.postValue(SectionLoadState.SUCCESS)
            afterLoadStatus.postValue(SectionLoadState.SUCCESS)

            // The blank section stays first, so positions in the page match its order: index 0 is
            // the blank section, and loaded sections follow in type order minus any nulls.
            val concatenatedSections = filteredSections1 + filteredSections2
            val bookmarks = SharedPreferencesHelper.getBookmarks()
            if (bookmarks != null) {
                markFavoriteClassifieds(bookmarks, concatenatedSections)
            }

            val nextKey = if (end < sectionTypes.size) {
                end
            } else {
                null
            }

            // Replaces the cache instead of appending, because this is the first page; loadAfter
            // builds on it afterwards.
            this.currentPage = CurrentPage(concatenatedSections, nextKey)
            callback.onResult(concatenatedSections, null, nextKey)
        } catch (t: Throwable) {
            // Retrying repeats the whole initial load. currentPage is not updated on failure, so
            // the retry fetches again instead of replaying.
            retryAction = {
                loadInitial(params, callback)
            }
            FirebaseCrashlytics.getInstance().recordException(t)
            val errorType = if (t is NoConnectivityException) Error.NoInternetError else Error.ServiceUnavailableError
            errorType.code = 500
            val errorState = SectionLoadState.error(errorType.messageRes)
            initialLoadStatus.postValue(errorState)
            afterLoadStatus.postValue(errorState)
        }
    }

    /** Runs the load that failed last again, on the IO executor. */
    fun retry() {
        // The action is read and cleared before it runs, so two quick retry() calls start the
        // failed load only once. A load that fails again stores a new action.
        val action = retryAction
        retryAction = null
        action?.let { ioExecutor.execute { it() } }
    }

    /**
     * Suspends until the Retrofit call completes and turns any non-2xx response into an
     * HttpException. A successful response may still have a null body, which each caller handles
     * in its own way.
     */
    private suspend fun <T> awaitSuccessfulResponse(call: Call<T>): Response<T> {
        val response = call.awaitResponse()
        if (response.isSuccessful) {
            return response
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Always yields an ADMAX section, even when the response body is null.
     */
    private suspend fun loadAdmaxSection(): HomeSection {
        val adMax = awaitSuccessfulResponse(this.homeRepository.getAdMax(countryCode, siteId)).body()
        val section = HomeSection(SectionType.ADMAX)
        section.adMax = adMax
        return section
    }

    /**
     * Builds the ADIMS section with a fixed title resource.
     */
    private suspend fun loadAdimsSection(): HomeSection {
        val adimsHomepage = awaitSuccessfulResponse(this.homeRepository.getAdimsHomepage(countryCode, siteId)).body()
        val section = HomeSection(SectionType.ADIMS_HOMEPAGE)
        section.header = SectionHeader(titleRes = R.string.adims_homepage_title)
        // A null body is replaced by an AdimsHomepage holding two nulls, so adimsHomepage is never
        // null on this section.
        section.adimsHomepage = adimsHomepage ?: AdimsHomepage(null, null)
        return section
    }

    /**
     * Without a location, no request is made. A placeholder section is returned that tells the UI
     * location is not available, so this type always yields a section.
     */
    private suspend fun loadAroundMeSection(): HomeSection {
        return if (this.location == null) {
            val section = HomeSection(SectionType.AROUND_ME_NO_LOCALISATION)
            section.aroundMeNoLocationState = HomeSection.AroundMeNoLocationState(
                HomeSection.AroundMeNoLocationState.AroundMeState.LOCATION_NOT_AVAILABLE
            )
            section
        } else {
            // With a location, the nearby classifieds are fetched and wrapped in a row with an
            // empty Search before the shared populateSection step.
            val call = this.homeRepository.getClassifiedsAroundMeList(this.location)
            val sectionPageInfo = awaitSuccessfulResponse(call).body()
            val homeClassifiedsRow = HomeClassifiedsRow(sectionPageInfo,
                    HomeClassifiedsRow.Search(null, null))
            val section = HomeSection(SectionType.CLASSIFIEDS_AROUND_ME)
            populateSection(
                section,
                homeClassifiedsRow,
                R.string.around_me_section_title,
            )
            section
        }
    }

    /**
     * Returns null when the body is null or holds no classifieds, so an empty spotlight takes no
     * row on the page.
     */
    private suspend fun loadSpotlightSection(): HomeSection? {
        val call =
            this.homeRepository.getClassifiedsInSpotlight(this.siteId, this.countryCode)
        val classifieds2 = awaitSuccessfulResponse(call).body()
        val section = if (classifieds2 != null && classifieds2.isNotEmpty()) {
            val section2 = HomeSection(SectionType.CLASSIFIEDS_IN_THE_SPOTLIGHT)
            populateSection(
                section2,
                HomeClassifiedsRow(classifieds2, HomeClassifiedsRow.Search(null, null)),
                R.string.classifieds_in_the_spotlight
            )
            section2
        } else {
            null
        }
        return section
    }

    /**
     * Yields no section when no query has been saved. Otherwise the saved query's first 20 results
     * are searched and shown under the last-search title.
     */
    private suspend fun loadLastSearchSection(): HomeSection? {
        val query = SharedPreferencesHelper.getQuery() ?: return null
        // The saved query is limited to the range 0 to 20 before the search is sent (its
        // normalizer, SearchQueryUtils.kt, stays out of the build).
        query.minRange = 0
        query.maxRange = 20

        val paramMap = query.toSearchParams(0, 20)

        val sectionPageInfo = awaitSuccessfulResponse(this.searchRepository.search(paramMap)).body()
        val homeClassifiedsRow = HomeClassifiedsRow(sectionPageInfo, HomeClassifiedsRow.Search(null, null))
        val section = HomeSection(SectionType.LAST_SEARCH)
        populateSection(
            section,
            homeClassifiedsRow,
            R.string.your_last_search, null
        )
        return section
    }

    /**
     * The body is used as a ready HomeClassifiedsRow; a null body still gives a section with a
     * header and no row.
     */
    private suspend fun loadNewestForRentSection(): HomeSection {
        val sectionPageInfo =
            awaitSuccessfulResponse(this.homeRepository.getNewestForRent()).body()
        val section = HomeSection(SectionType.NEWEST_CLASSIFIEDS_FOR_RENT)
        populateSection(
            section, sectionPageInfo,
            R.string.newest_properties_to_rent
        )
        return section
    }

    /**
     * Same pattern as the rent section: a successful empty body still produces a headed section.
     */
    private suspend fun loadNewestForSaleSection(): HomeSection {
        val homeClassifiedsRow = awaitSuccessfulResponse(this.homeRepository.getNewestForSale()).body()
        val homeSection = HomeSection(SectionType.NEWEST_CLASSIFIEDS_FOR_SALE)
        populateSection(
            homeSection,
            homeClassifiedsRow,
            R.string.newest_properties_for_sale
        )
        return homeSection
    }

    /**
     * Fetches the popular classifieds row and titles it; a null body leaves the row null.
     */
    private suspend fun loadPopularSection(): HomeSection {
        val homeClassifiedsRow = awaitSuccessfulResponse(this.homeRepository.getPopularClassifieds()).body()

        val section = HomeSection(SectionType.POPULAR_CLASSIFIEDS)
        populateSection(section, homeClassifiedsRow, R.string.most_popular_properties)
        return section
    }

    /**
     * The row's own title becomes the subtitle under the shared saved-search title, so the two
     * saved-search sections are told apart by subtitle.
     */
    private suspend fun loadSavedSearchOneSection(): HomeSection {
        val sectionPageInfo = awaitSuccessfulResponse(this.homeRepository.getSavedSearch1()).body()
        val section = HomeSection(SectionType.SAVED_SEARCH_1)
        populateSection(section, sectionPageInfo, R.string.saved_search_title, sectionPageInfo?.title)
        return section
    }

    private suspend fun loadSavedSearchTwoSection(): HomeSection {
        val sectionPageInfo = awaitSuccessfulResponse(this.homeRepository.getSavedSearch2()).body()
        val section = HomeSection(SectionType.SAVED_SEARCH_2)
        populateSection(section, sectionPageInfo, R.string.saved_search_title, sectionPageInfo?.title)
        return section
    }

    /**
     * Dispatches one section type to its loader. The result is null for any type not listed here
     * and for loaders that choose to show nothing; the page builders drop those nulls.
     */
    private suspend fun loadSection(sectionType: SectionType): HomeSection? {
        val section= when (sectionType) {
            SectionType.POPULAR_CLASSIFIEDS -> {
                loadPopularSection()
            }
            SectionType.SIMILAR_CLASSIFIEDS -> {
                loadSimilarSection()
            }
            SectionType.NEWEST_CLASSIFIEDS_FOR_SALE -> {
                loadNewestForSaleSection()
            }
            SectionType.NEWEST_CLASSIFIEDS_FOR_RENT -> {
                loadNewestForRentSection()
            }
            SectionType.SAVED_SEARCH_1 -> {
                loadSavedSearchOneSection()
            }
            SectionType.SAVED_SEARCH_2 -> {
                loadSavedSearchTwoSection()
            }
            SectionType.LAST_SEARCH -> {
                loadLastSearchSection()
            }
            SectionType.CLASSIFIEDS_AROUND_ME -> {
                loadAroundMeSection()
            }
            SectionType.CLASSIFIEDS_IN_THE_SPOTLIGHT -> {
                loadSpotlightSection()
            }
            SectionType.ADMAX -> {
                loadAdmaxSection()
            }
            SectionType.AGENCY_IN_THE_SPOTLIGHT -> {
                agencySection()
            }
            SectionType.ADFOCUS_HOMEPAGE -> {
                adFocusSection()
            }
            SectionType.ADIMS_HOMEPAGE -> {
                loadAdimsSection()
            }
            SectionType.EXPLORE_CITIES -> {
                exploreCitiesSection()
            }
            SectionType.EXPLORE_PROPERTY_TYPES -> {
                explorePropertyTypesSection()
            }
            // Needs no request: the section is only a type and a header.
            SectionType.MANDATE_FUNNEL_PROMOTION -> HomeSection(
                    sectionType = SectionType.MANDATE_FUNNEL_PROMOTION,
                    header = SectionHeader(titleRes = R.string.mandate_funnel_section_title),
            )
            SectionType.AUTO_PROMOTION -> autoPromotionSection()
            else -> null
        }

        return section
    }

    /**
     * Reads the banner from Firebase Remote Config. The section is shown only when the enabled
     * flag is true and both title and text are non-blank.
     */
    private fun autoPromotionSection(): HomeSection? {
        val instance = FirebaseRemoteConfig.getInstance()
        val isEnabled = instance.getBoolean("promotion_banner_enabled")
        val title = instance.getString("promotion_banner_title")
        val text = instance.getString("promotion_banner_text")
        return if (isEnabled && !title.isBlank() && !text.isBlank()) {
            // The call to action, image and link are optional; blank values become null, so the
            // AutoPromotion never holds an empty string for them.
            val cta = instance.getString("promotion_banner_cta").let {
                if (!it.isBlank()) it else null
            }
            val image = instance.getString("promotion_banner_image").let {
                if (!it.isBlank()) it else null
            }
            val ctaLink = instance.getString("promotion_banner_cta_link").let {
                if (!it.isBlank()) it else null
            }
            val autoPromotion = AutoPromotion(title, text, image, cta, ctaLink)
            val section = HomeSection(
                sectionType = SectionType.AUTO_PROMOTION,
                header = SectionHeader(titleRes = R.string.discover),
                autoPromotion = autoPromotion,
            )
            section
        } else null
    }

    /**
     * Returns null unless a query, a country code and a site id are all present, so this section
     * needs both site values, unlike the other loaders.
     */
    private suspend fun loadSimilarSection(): HomeSection? {
        val query = SharedPreferencesHelper.getQueryOrDefault() ?: return null
        val countryCode = countryCode ?: return null
        val siteId = siteId ?: return null

        // Only the first transaction type of the saved query is sent, or null if the list is null
        // or empty.
        val transactionTypes = query.transactionTypes?.let { it.firstOrNull() }
        // Only filters that are set become parameters, each turned into a string. A query with
        // only minPrice 100000 and maxBedroomCount 3 gives {minPrice=100000, maxBedroomCount=3}.
        val paramMap = mutableMapOf<String, String>()
        query.minPrice?.let { paramMap["minPrice"] = it.toString() }
        query.maxPrice?.let { paramMap["maxPrice"] = it.toString() }
        query.priceType?.let { paramMap.put("priceType", "$it") }
        query.minBedroomCount?.let { paramMap["minBedroomCount"] = it.toString() }
        query.maxBedroomCount?.let { paramMap["maxBedroomCount"] = it.toString() }
        query.minSurface?.let { paramMap["minSurface"] = it.toString() }
        query.maxSurface?.let { paramMap["maxSurface"] = it.toString() }
        // Sorting by key makes the parameter order independent of insertion order; the example
        // above becomes {maxBedroomCount=3, minPrice=100000}.
        val sortedParamMap = paramMap.toSortedMap()

        val call = homeRepository.getSimilarClassifieds(transactionTypes, siteId, countryCode, sortedParamMap)
        val sectionPageInfo = awaitSuccessfulResponse(call).body()
        val section2 = HomeSection(SectionType.SIMILAR_CLASSIFIEDS)
        populateSection(section2, sectionPageInfo, R.string.similar_properties)
        return section2
    }

    /**
     * Runs the agency request on the IO dispatcher. A null body gives no section; otherwise the
     * agency data is attached to a new section.
     */
    private suspend fun agencySection(): HomeSection? = withContext(Dispatchers.IO) {
        val agencyInTheSpotlight =
            awaitSuccessfulResponse(homeRepository.getAgencyInTheSpotlight(siteId, countryCode)).body()
        if (agencyInTheSpotlight == null) {
            null
        } else {
            val section = HomeSection(SectionType.AGENCY_IN_THE_SPOTLIGHT)
            section.agencyInTheSpotlight = agencyInTheSpotlight
            section
        }
    }

    /**
     * Same shape as agencySection: the request runs on the IO dispatcher, and a null body means
     * the section is left out of the page.
     */
    private suspend fun adFocusSection(): HomeSection? = withContext(Dispatchers.IO) {
        val adFocusHomepage =
            awaitSuccessfulResponse(homeRepository.getAdFocusHomepage(siteId, countryCode)).body()
        if (adFocusHomepage == null) {
            null
        } else {
            val section = HomeSection(SectionType.ADFOCUS_HOMEPAGE)
            section.adFocusList = adFocusHomepage
            section
        }
    }

    /**
     * Builds a fixed row of twelve city tiles with no network call, so this section type always
     * yields a section.
     */
    private fun exploreCitiesSection(): HomeSection {
        // Each call makes a new Query whose only location is the given district, so tiles never
        // share one Query object.
        val searchLocationMap: (SearchLocation) -> Query = { location ->
            Query().apply { searchLocations = arrayListOf(location) }
        }
        val sectionHeader = SectionHeader(titleRes = R.string.discover_cities)

        // Each tile pairs a label resource, a background drawable and the search it opens; the
        // array order is the order shown in the row.
        val exploreRowItems = arrayOf(
            ExploreRowItem(
                R.string.all_brussels,
                R.drawable.bg_home_explorebrussels,
                searchLocationMap(SearchLocation(SearchLocation.District.BRUSSELS_DISTRICT))
            ),
            ExploreRowItem(
                R.string.all_namur,
                R.drawable.bg_home_explorenamur,
                searchLocationMap(SearchLocation(SearchLocation.District.NAMUR_DISTRICT))
            ),
            ExploreRowItem(
                R.string.all_antwerp,
                R.drawable.bg_home_exploreanvers,
                searchLocationMap(SearchLocation(SearchLocation.District.ANTWERP_DISTRICT))
            ),
            ExploreRowItem(
                R.string.all_leuven,
                R.drawable.bg_home_exploreleuven,
                searchLocationMap(SearchLocation(SearchLocation.District.LEUVEN_DISTRICT))
            ),
            ExploreRowItem(
                R.string.all_gent,
                R.drawable.bg_home_exploreghent,
                searchLocationMap(SearchLocation(SearchLocation.District.GENT_DISTRICT))
            ),
            ExploreRowItem(
                R.string.all_mons,
                R.drawable.bg_home_exploremons,
                searchLocationMap(SearchLocation(SearchLocation.District.MONS_DISTRICT))
            ),
            ExploreRowItem(
                R.string.all_charleroi,
                R.drawable.bg_home_explorecharleroi,
                searchLocationMap(SearchLocation(SearchLocation.District.CHARLEROI_DISTRICT))
            ),
            ExploreRowItem(
                R.string.all_mechelen,
                R.drawable.bg_home_exploremechelen,
                searchLocationMap(SearchLocation(SearchLocation.District.MECHELEN_DISTRICT))
            ),
            ExploreRowItem(
                R.string.all_liege,
                R.drawable.bg_home_exploreliege,
                searchLocationMap(SearchLocation(SearchLocation.District.LIEGE_DISTRICT))
            ),
            ExploreRowItem(
                R.string.all_aalst,
                R.drawable.bg_home_exploreaalst,
                searchLocationMap(SearchLocation(SearchLocation.District.AALST_DISTRICT))
            ),
            ExploreRowItem(
                    R.string.all_brugge,
                    R.drawable.bg_home_explorebrugge,
                    searchLocationMap(SearchLocation(SearchLocation.District.BRUGGE_DISTRICT))
            ),
            ExploreRowItem(
                    R.string.all_hasselt,
                    R.drawable.bg_home_explorehasselt,
                    searchLocationMap(SearchLocation(SearchLocation.District.HASSELT_DISTRICT))
            )
        )

        return HomeSection(
                sectionType = SectionType.EXPLORE_CITIES,
                header = sectionHeader,
                exploreRowElements = arrayListOf(*exploreRowItems)
        )
    }

    /**
     * Builds a fixed row of twelve property-type tiles, each opening a search for one main type,
     * with no network call.
     */
    private fun explorePropertyTypesSection(): HomeSection {
        // A new Query per tile whose property types list holds exactly the given type.
        val propertyTypeMap: (PropertyMainType) -> Query = { propertyType ->
            Query().apply { propertyTypes = arrayListOf(propertyType) }
        }
        val sectionHeader = SectionHeader(
            titleRes = R.string.discover_property_types
        )

        val exploreRowItems = arrayOf(
            ExploreRowItem(
                R.string.house,
                R.drawable.bg_home_explorehouse,
                propertyTypeMap(PropertyMainType.HOUSE)
            ),
            ExploreRowItem(
                R.string.office,
                R.drawable.bg_home_exploreoffice,
                propertyTypeMap(PropertyMainType.OFFICE)
            ),
            ExploreRowItem(
                R.string.apartment,
                R.drawable.bg_home_exploreappartment,
                propertyTypeMap(PropertyMainType.APARTMENT)
            ),
            ExploreRowItem(
                R.string.business,
                R.drawable.bg_home_explorebusiness,
                propertyTypeMap(PropertyMainType.COMMERCIAL)
            ),
            ExploreRowItem(
                R.string.house_and_apartment,
                R.drawable.bg_home_explorehouseandapart,
                propertyTypeMap(PropertyMainType.HOUSE_AND_APARTMENT)
            ),
            ExploreRowItem(
                R.string.industry,
                R.drawable.bg_home_exploreindustry,
                propertyTypeMap(PropertyMainType.INDUSTRY)
            ),
            ExploreRowItem(
                R.string.house_group,
                R.drawable.bg_home_exploreprojecthouse,
                propertyTypeMap(PropertyMainType.HOUSE_GROUP)
            ),
            ExploreRowItem(
                R.string.land,
                R.drawable.bg_home_exploreland,
                propertyTypeMap(PropertyMainType.LAND)
            ),
            ExploreRowItem(
                R.string.apartment_group,
                R.drawable.bg_home_exploreprojectapart,
                propertyTypeMap(PropertyMainType.APARTMENT_GROUP)
            ),
            ExploreRowItem(
                R.string.tenement_building,
                R.drawable.bg_home_exploretenement,
                propertyTypeMap(PropertyMainType.TENEMENT_BUILDING)
            ),
            ExploreRowItem(
                    R.string.garage,
                    R.drawable.bg_home_exploregarage,
                    propertyTypeMap(PropertyMainType.GARAGE)
            ),
            ExploreRowItem(
                R.string.other,
                R.drawable.bg_home_exploreother,
                propertyTypeMap(PropertyMainType.OTHER)
            )
        )

        return HomeSection(
                sectionType = SectionType.EXPLORE_PROPERTY_TYPES,
                header = sectionHeader,
                exploreRowElements = arrayListOf(*exploreRowItems)
        )
    }

    companion object {
        /**
         * Section types added in front of the configured list when siteId is null. setOf keeps
         * declaration order, which is the order they are loaded and shown.
         */
        private val adSectionTypes: Set<SectionType> = setOf(
            SectionType.ADMAX,
            SectionType.AGENCY_IN_THE_SPOTLIGHT,
            SectionType.ADFOCUS_HOMEPAGE,
            SectionType.ADIMS_HOMEPAGE,
            SectionType.CLASSIFIEDS_IN_THE_SPOTLIGHT,
        )

        /**
         * Sets a new UserInfo on every classified in each section's classified row and in its
         * agency spotlight. It replaces any UserInfo the classified already had, and isBookmarked
         * is true when the id, as a string, appears in ids.
         */
        fun markFavoriteClassifieds(ids: List<String?>, homeSections: List<HomeSection>) {
            for (section in homeSections) {
                section.homeClassifiedsRow?.classifieds?.forEach { classified ->
                    val userInfo = UserInfo()
                    userInfo.isBookmarked = ids.contains(classified.id.toString())
                    classified.userInfo = userInfo
                }
                section.agencyInTheSpotlight?.classifieds?.forEach { classified ->
                    val userInfo = UserInfo()
                    userInfo.isBookmarked = ids.contains(classified.id.toString())
                    classified.userInfo = userInfo
                }
            }
        }

        /**
         * Attaches the row to the section, tags the row with the section type's string form and
         * marks each classified as a summary. It then normalizes the row's search query, rebuilds
         * its locations and sets a header from the title resource and optional subtitle. A null
         * row still gets a header.
         */
        fun populateSection(section: HomeSection, homeClassifiedsRow: HomeClassifiedsRow?, @StringRes title: Int, subtitle: String? = null) {
            section.homeClassifiedsRow = homeClassifiedsRow
            // The tag is the enum's toString, so for example a popular section's row gets the
            // sectionType string of its enum constant.
            homeClassifiedsRow?.sectionType = section.sectionType.toString()
            // Marked as SUMMARY, classifieds on the home page are treated as summary entries, not
            // as fully loaded ones.
            section.homeClassifiedsRow?.classifieds?.forEach { classified ->
                classified.internalStatus = Classified.InternalStatus.SUMMARY
            }

            section.homeClassifiedsRow?.search?.params?.let { PropertyQueryNormalizer.normalize(it) }
            // Rebuild the query's search locations from its location lists.
            section.homeClassifiedsRow?.search?.params?.also { query ->
                val searchLocations = mutableListOf<SearchLocation>()
                // Locations are collected in a fixed order: provinces, then districts, postal
                // codes and regions, each tagged with its kind. The new list replaces any
                // searchLocations the query had.
                query.provinces?.forEach { searchLocations.add(SearchLocation(null, it, "PROVINCE")) }
                query.districts?.forEach { searchLocations.add(SearchLocation(null, it, "DISTRICT")) }
                query.postalCodes?.forEach { searchLocations.add(SearchLocation(null, it, "POSTAL_CODE")) }
                query.regions?.forEach { searchLocations.add(SearchLocation(null, it, "REGION")) }
                query.searchLocations = ArrayList(searchLocations)
            }
            // Each call builds a new header, so any header the section had before is replaced.
            section.header = SectionHeader(subtitleStr = subtitle, titleRes = title)
        }
    }
}
