/*
 * Pages the home screen's sections. HomepageViewModel builds a LivePagedList from
 * HomepageRepository, a DataSource.Factory whose create() makes a HomeSectionDataSource from the
 * repository's current section types, location and cached page, and publishes it through source. A
 * reload writes those inputs first and then invalidates the current source, which makes the paging
 * library call create() again. The view model follows each new source's first-page state through
 * the loadMore mediator: an error becomes a RetryableLoad, and the refresh indicator ends once
 * loading stops.
 */
package unnamed

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PageKeyedDataSource
import com.zenrinia.library.model.HomeSection

/**
 * Makes the [HomeSectionDataSource] of each load of the home screen. A new load starts from no
 * sections; a reset shows the sections loaded so far again (the source returns them as they are).
 * [prefetch] loads the first page ahead of the screen, which the screen's first load then shows.
 */
class HomepageRepository(private val api: HomepageApi, private val classifiedApi: ClassifiedApi) :
    DataSource.Factory<Int, HomeSection>() {

    /**
     * One executor, shared by every source this repository creates.
     */
    private val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()

    /** The section types to load, in order (to begin with, those of the current session). */
    @Volatile
    var sectionTypes = sectionTypes(SessionState.current() == SessionState.LOGGED_IN)

    /** "latitude,longitude" of the device, for the around-me row. */
    @Volatile
    var location: String? = null

    /** The sections the next source starts from. */
    @Volatile
    var cached = CurrentPage(emptyList(), null)

    /** The source of the current load. */
    val source = MutableLiveData<HomeSectionDataSource>()

    @Volatile
    private var latest: HomeSectionDataSource? = null

    /** The first page loaded ahead by [prefetch], for the next new load. */
    @Volatile
    private var prefetched: CurrentPage? = null

    /**
     * create() can run off the main thread, hence postValue, so observers of source receive the
     * new source a little after it starts loading.
     */
    override fun create(): DataSource<Int, HomeSection> =
        newSource().also {
            latest = it
            source.postValue(it)
        }

    private fun newSource() =
        HomeSectionDataSource(api, classifiedApi, sectionTypes, null, null, location, cached, ioExecutor)

    /** The sections loaded so far. */
    val sections: List<HomeSection>? get() = latest?.currentPage?.sections?.takeIf { it.isNotEmpty() }

    /** The next load starts anew ([keepSections] false) or from the sections loaded so far. */
    fun invalidate(keepSections: Boolean) {
        // With keepSections false, the prefetched page is used once and an empty start after that.
        // prefetched is cleared either way, so a prefetched page serves one new load at most.
        cached = if (keepSections) latest?.currentPage ?: cached else prefetched ?: CurrentPage(emptyList(), null)
        prefetched = null
        // With no source created yet nothing is invalidated, and only cached changes until the
        // paging library first calls create().
        latest?.invalidate()
    }

    /** Loads the first page ahead of the screen; a failure is left for the screen's own load. */
    fun prefetch() {
        // A separate source: it is neither stored in latest nor posted to source, so the screen
        // never observes it.
        val source = newSource()
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(INITIAL_LOAD_SIZE, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, HomeSection>() {
                // The callbacks do nothing because the result is read from source.currentPage
                // below, so only a load that finished within loadInitial is kept.
                override fun onResult(data: List<HomeSection>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) {}
                override fun onResult(data: List<HomeSection>, previousPageKey: Int?, nextPageKey: Int?) {}
            })
        // Kept only while the screen has not created a source yet. cached is set too because
        // create() starts from cached, while prefetched only matters to a later invalidate(false).
        if (latest == null && source.currentPage.sections.isNotEmpty()) {
            prefetched = source.currentPage
            cached = source.currentPage
        }
    }

    companion object {
        /** The first load: the header slot and three sections; then pages of three. */
        const val INITIAL_LOAD_SIZE = 4

        /**
         * Pages of three after the first four. The next page loads when the user is within six
         * items of the end, and with no placeholders the list grows as pages arrive.
         */
        val CONFIG: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(3)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setPrefetchDistance(6)
            .build()

        /** The rows of the home screen, the saved searches' only for a logged-in user. */
        fun sectionTypes(loggedIn: Boolean): ArrayList<SectionType> = arrayListOf(
            SectionType.LAST_SEARCH,
            SectionType.CLASSIFIEDS_AROUND_ME,
            SectionType.NEWEST_CLASSIFIEDS_FOR_SALE,
            SectionType.NEWEST_CLASSIFIEDS_FOR_RENT,
            SectionType.POPULAR_CLASSIFIEDS,
            SectionType.SIMILAR_CLASSIFIEDS,
            SectionType.EXPLORE_CITIES,
            SectionType.EXPLORE_PROPERTY_TYPES,
            SectionType.MANDATE_FUNNEL_PROMOTION,
            SectionType.AUTO_PROMOTION,
        ).apply {
            // Inserted at index 1, right after LAST_SEARCH. Logged in, this gives twelve types
            // with the saved searches second and third; logged out, it gives the ten listed.
            if (loggedIn) addAll(1, listOf(SectionType.SAVED_SEARCH_1, SectionType.SAVED_SEARCH_2))
        }
    }
}

/** A failed load, retried on demand. */
class RetryableLoad(private val action: () -> Unit) {
    fun retry() = action()
}

/**
 * The home screen's state: the paged sections of the homepage, the pull-to-refresh indicator
 * ([showSearch]), the location asked for the around-me row, and the inputs ([selectedPropertyCategory],
 * [postalCode], [sessionState]) whose change makes the screen reload.
 */
class HomepageViewModel(val homepageApi: HomepageApi, val featureToggle: Int) : ViewModel(), LocationReceiver,
    RowViewModel<HomeSection> {

    val homepageRepository = HomepageRepository(homepageApi, ApiClientProvider(1).invoke() as ClassifiedApi)

    /** Ids (or section types) already tracked as viewed on this screen. */
    val pendingIds = HashSet<String?>()

    var selectedPropertyCategory: PropertyCategory? = null
    var postalCode: String? = null
    var sessionState: SessionState? = null

    /** The sections loaded so far. */
    val homepage: List<HomeSection>? get() = homepageRepository.sections

    /** "latitude,longitude" of the last location received. */
    var location: String? = null

    /** Set to show the sections loaded so far again, without loading. */
    val homepageRequest = MutableLiveData<List<HomeSection>?>()

    /** The open-settings button of the location banner. */
    val applyButton = MutableLiveData<Unit>()

    /** True while a first page loads (the swipe-refresh indicator). */
    val showSearch = MutableLiveData<Boolean>()

    /** A new load starts: the list is emptied. */
    val refresh = MutableLiveData<Unit>()

    /** The sections to show, paged. */
    val fetchedMore: LiveData<PagedList<HomeSection>> = LivePagedListBuilder(homepageRepository, HomepageRepository.CONFIG).build()

    /** A location arrived: the screen refreshes. */
    val refreshHome = MutableLiveData<Unit>()

    /** The around-me row asks for the location settings. */
    val requestLocation = MutableLiveData<Unit>()

    /** The around-me row needs the last known location. */
    val needLocation = MutableLiveData<Unit>()

    /** The failed load, until a retry or a new load. */
    val loadMore = MediatorLiveData<RetryableLoad?>()

    /** The section changed on its own (the around-me row's state). */
    val selectedSection = MutableLiveData<HomeSection>()

    private var status: LiveData<SectionLoadState>? = null

    /** The first page's load state (fragment_home's binding: the swipe-refresh indicator). */
    @JvmField
    val paginationState: LiveData<SectionLoadState> = homepageRepository.source.switchMap { it.initialLoadStatus }

    /** The same as a resource (fragment_home's binding: the loader-and-error block; the list shows on success). */
    @JvmField
    val searchFlow: LiveData<Resource<Unit>> = paginationState.map { Resource(it.status, null, null, null) }

    /**
     * Does nothing itself: a MediatorLiveData only follows its sources while it has an active
     * observer, and this is that observer.
     */
    private val followLoads = androidx.lifecycle.Observer<RetryableLoad?> { }

    init {
        // Follows the first-page state of each new source.
        loadMore.addSource(homepageRepository.source) { source ->
            status?.let { loadMore.removeSource(it) }
            // The previous source's state was removed just above, so only the latest source can
            // set loadMore or hide the indicator.
            status = source.initialLoadStatus.also { state ->
                loadMore.addSource(state) {
                    if (it.status != LoadStatus.LOADING) showSearch.value = false
                    // Any non-error state, loading included, clears a failure shown before. retry
                    // acts on the source that failed.
                    loadMore.value = if (it.status == LoadStatus.ERROR) RetryableLoad { source.retry() } else null
                }
            }
        }
        // A null request is ignored. A non-null one rebuilds from the sections loaded so far, not
        // from the list it carries.
        loadMore.addSource(homepageRequest) { if (it != null) homepageRepository.invalidate(true) }
        // Nothing on the screen observes loadMore (HomeFragment.onResume only reads it): the view
        // model keeps it following the loads itself.
        loadMore.observeForever(followLoads)
    }

    /**
     * Pairs with observeForever in init, since a forever observer stays until it is removed
     * explicitly.
     */
    override fun onCleared() = loadMore.removeObserver(followLoads)

    /** Loads the sections anew, for the current session and location. */
    fun reload() {
        // LiveData.setValue throws off the main thread, so reload must run there. Section types
        // and location are set before invalidate because the create() it triggers reads them.
        refresh.value = Unit
        showSearch.value = true
        homepageRepository.sectionTypes = HomepageRepository.sectionTypes(sessionState == SessionState.LOGGED_IN)
        homepageRepository.location = location
        homepageRepository.invalidate(false)
    }

    /** Loads the page again for the current location, from the service. */
    fun refreshHome() = reload()

    /** Nothing is changed until a page is loaded. */
    fun updateSection(section: HomeSection) {
        // homepage is null both before the first load and when the loaded page has no sections, so
        // the update is dropped in either case.
        if (homepage != null) {
            selectedSection.value = section
        }
    }

    override fun updateLocation(latitude: Double, longitude: Double, refresh: Boolean) {
        // For example, 50.85 and 4.35 give "50.85,4.35". The value reaches the repository only at
        // the next reload. postValue lets this run on any thread, and with refresh false the
        // location is only stored.
        location = "$latitude,$longitude"
        if (refresh) refreshHome.postValue(Unit)
    }
}
