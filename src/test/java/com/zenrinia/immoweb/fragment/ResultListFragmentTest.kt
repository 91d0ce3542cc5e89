/*
 * Robolectric tests run the Search tab of MainActivity, and SearchState on its own, against a
 * LocalBackend created for each test and reached through ApiSettings.baseUrl. A query stored in
 * SharedPreferencesHelper decides what the tab searches. The helpers open the tab through the
 * bottom navigation and give RecyclerViews a fixed size so their rows get bound. Polling goes
 * through waitFor, which idles the main looper between checks because results arrive from other
 * threads. The tests cover cards, counts and the toolbar summary, the binding's status area, ad
 * rows placed from the ad server's configs and bookings, paging with a failing page and retry,
 * sorting, the stale count of an overridden search, and the related-listings section.
 */
package com.zenrinia.immoweb.fragment

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.ClassifiedListings
import backend.LocalBackend
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import java.io.File
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.features.search.SearchActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.network.ApiSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AdResultItemBinding
import unnamed.AdvertisementHelper
import com.zenrinia.feature.classified.data.model.Classified
import unnamed.ApiClientProvider
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import unnamed.ClassifiedApi
import unnamed.PageKeyedSearchResultDataSource
import unnamed.ClassifiedResultItemBinding
import unnamed.FragmentTagHelper
import unnamed.PageTrackingType
import unnamed.ResultListAdapter
import unnamed.ResultListFragmentBinding
import unnamed.ResultItemSmallBinding
import unnamed.SimilarClassifiedsBinding
import unnamed.LoadStatus
import unnamed.PropertyMainType
import unnamed.SearchState

/**
 * The Search tab (ResultListFragment) against the local backend, which serves the listings of
 * stubs/backend/classifieds.json.
 */
@RunWith(ManifestProvidersTestRunner::class)
class ResultListFragmentTest {
    /**
     * A fresh backend is created for each test, so endpoints made unavailable or ads added by one
     * test never reach another.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun startBackend() {
        backend = LocalBackend()
        ApiSettings.baseUrl = backend.baseUrl
    }

    @After
    fun stopBackend() {
        ApiSettings.baseUrl = null
        backend.close()
    }

    /**
     * Each call returns a new Query, so a test can change its own copy with apply without
     * affecting any other.
     */
    private fun apartmentsForSale() = Query().apply {
        propertyTypes = listOf(PropertyMainType.APARTMENT)
        transactionTypes = listOf(TransactionTypes.FOR_SALE)
    }

    private fun waitFor(condition: () -> Boolean) {
        // After a thirty-second deadline the check throws IllegalStateException with the message
        // timed out.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // The main looper is idled before each check because LiveData posts and adapter
            // updates from background work only land when it runs, and a condition that is already
            // true returns after a single idle.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep lets background loads progress between checks.
            Thread.sleep(10)
        }
    }

    private fun openSearchTab(): ResultListFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Selecting the item runs the bottom navigation as a tap would, and the idle completes the
        // fragment transaction before the primary fragment is read, and the cast fails if another
        // destination is shown.
        activity.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_search_screen
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment as ResultListFragment
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        // A RecyclerView that is not attached to a window has no size, so it is measured and laid
        // out at 1080 by 4000 pixels to make it create and bind holders, and
        // findViewHolderForAdapterPosition gives null for any position that is not laid out.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun theSearchTabListsTheClassifiedsOfTheStoredQuery() {
        SharedPreferencesHelper.saveQuery(apartmentsForSale())

        val fragment = openSearchTab()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // The six apartments for sale of classifieds.json, in the file's order, and the pagination row.
        waitFor { list.adapter!!.itemCount == 7 }
        val first = list.laidOut().findViewHolderForAdapterPosition(0)!!
        assertTrue(first is ResultListAdapter.ClassifiedViewHolder)
        // The card's main information: type, price and address (1001, the first).
        assertEquals("Apartment", first.itemView.requireViewById<TextView>(R.id.result_title).text.toString())
        assertEquals("245.000 €", first.itemView.requireViewById<TextView>(R.id.result_price).text.toString())
        assertEquals("1000 Bruxelles", first.itemView.requireViewById<TextView>(R.id.result_locality).text.toString())
        assertEquals("6 results", fragment.requireView().requireViewById<TextView>(R.id.count).text.toString())
        // The toolbar sums the query up through the first commit's SearchQueryUtils.buildSearchTitle.
        assertEquals("Apartment for sale", fragment.requireView().requireViewById<TextView>(R.id.textview_toolbar_search).text.toString())
    }

    @Test
    fun aStoredQueryWithNoTransactionTypeIsSummedUpByItsPropertyType() {
        // With the transaction types emptied, the toolbar summary can name only the property type.
        SharedPreferencesHelper.saveQuery(apartmentsForSale().apply { transactionTypes = emptyList() })
        val fragment = openSearchTab()
        assertEquals("Apartment", fragment.requireView().requireViewById<TextView>(R.id.textview_toolbar_search).text.toString())
    }

    /** Filter on the Search tab, [transaction] checked on the search screen, and its Search handed back. */
    private fun MainActivity.searchFromFilter(transaction: Int) {
        // This works on whatever destination is current in the nav host, which must be a tab that
        // carries the filter button.
        val tab = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        tab.requireView().requireViewById<View>(R.id.filter_button).performClick()
        // The filter click records a start-for-result on the shadow, and taking it off the queue
        // gives the intent that both builds SearchActivity and routes its result back.
        val started = shadowOf(this).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup().get()
        search.requireViewById<RadioGroup>(R.id.radiogroup_search_transaction).check(transaction)
        search.requireViewById<View>(R.id.tv_search).performClick()
        // Robolectric does not deliver activity results itself, so the search screen's result code
        // and intent are handed back to MainActivity by hand, and the idle lets the activity apply
        // the new query.
        shadowOf(this).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theQuerySummaryIsShownWhenTheSearchTabOpens() {
        val fragment = openSearchTab()
        // Advancing the main looper's clock by one second lets any delayed or animated showing of
        // the summary finish, and an alpha of 1 means it ended fully opaque.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val summary = fragment.requireView().requireViewById<View>(R.id.constraintlayout_range_container)
        assertEquals(View.VISIBLE, summary.visibility)
        assertEquals(1f, summary.alpha)
    }

    @Test
    fun theLastSearchStaysAfterAVisitToAnotherTab() {
        val activity = openSearchTab().requireActivity() as MainActivity
        val summary = { activity.requireViewById<TextView>(R.id.textview_toolbar_search).text.toString() }
        // Only the transaction radio button is changed, so the two summaries differ only in their
        // transaction.
        activity.searchFromFilter(R.id.radiobutton_search_buy)
        assertEquals("House for sale", summary())
        activity.searchFromFilter(R.id.radiobutton_search_rent)
        assertEquals("House for rent", summary())

        val tabs = activity.requireViewById<BottomNavigationView>(R.id.navigation)
        // Leaving for the Home tab and coming back must keep the second search, both on screen and
        // in the stored query.
        tabs.selectedItemId = R.id.navigation_home_screen
        shadowOf(Looper.getMainLooper()).idle()
        tabs.selectedItemId = R.id.navigation_search_screen
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("House for rent", summary())
        assertEquals(listOf(TransactionTypes.FOR_RENT), SharedPreferencesHelper.getQueryOrDefault().transactionTypes)
        // A single listing matches a house for rent, so the count reads in the singular.
        waitFor { activity.findViewById<TextView>(R.id.count)?.text.toString() == "1 result" }
    }

    /** The ad units of the banners in this view's tree. */
    private fun View.adUnits(): List<String?> = when (this) {
        is AdManagerAdView -> listOf(adUnitId)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).adUnits() }
        else -> emptyList()
    }

    @Test
    fun theListsTopAdRowShowsTheBannerTheAdServerConfiguresForItsSlot() {
        // The top banner's config is stored under the slot the app asks for, with a single ad unit
        // and a single size.
        backend.ads.configs[AdvertisementHelper.getTopBannerSlot()] =
            JsonParser.parseString("""{"provider":"dfp","adUnitAndroid":"/1000/search_top","sizes":[{"width":320,"height":50}]}""")
        // Eleven listings: the first page has its top ad row after the sixth card (no top spot is booked).
        SharedPreferencesHelper.saveQuery(Query().apply {
            propertyTypes = listOf(PropertyMainType.APARTMENT, PropertyMainType.HOUSE)
            transactionTypes = listOf(TransactionTypes.FOR_SALE)
        })
        val fragment = openSearchTab()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // Worked count: eleven cards plus the top ad row plus the pagination row make thirteen
        // items.
        waitFor { list.adapter!!.itemCount == 13 }

        // The search's ad configs come from the ad server (stored by SearchActionHandler): the row shows its slot's banner.
        waitFor {
            // The row is scrolled to and laid out again on every poll because the banner may be
            // bound only after the ad configs arrive, and positions 0 to 5 are the six cards
            // before it.
            list.scrollToPosition(6)
            val row = list.laidOut().findViewHolderForAdapterPosition(6)
            row is ResultListAdapter.AdViewHolder && row.itemView.adUnits() == listOf("/1000/search_top")
        }
    }

    @Test
    fun theBindingShowsTheStatusWhileASearchLoadsThenTheCountedResults() {
        SharedPreferencesHelper.saveQuery(apartmentsForSale())
        val fragment = openSearchTab()
        // ViewModelProvider on the fragment returns any SearchState already held in the fragment's
        // store under the class's default key, so the test reads the search state of that store.
        val state = ViewModelProvider(fragment, ViewModelFactory())[SearchState::class.java]
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // The load must have settled, and not only the list filled, before the binding's status
        // area is checked.
        waitFor { list.adapter!!.itemCount == 7 && state.loadState.value?.status == LoadStatus.SUCCESS }
        // fragment_result_list's binding (the first commit's ResultListFragmentBinding, through the app's mapper).
        val binding = DataBindingUtil.getBinding<ResultListFragmentBinding>(fragment.requireView())!!
        // executePendingBindings applies binding expressions now instead of on the next frame, so
        // the visibilities reflect the latest state.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, list.visibility)
        // With results in, the generated status-area view is gone and the list is visible.
        assertEquals(View.GONE, binding.mboundView6.visibility)
        assertEquals("6 results", binding.resultsCountText.text.toString())
        // The read-more text must carry exactly one link span, and single fails on none or on
        // several.
        val link = (binding.readMoreText.text as Spanned).getSpans(0, binding.readMoreText.text.length, URLSpan::class.java).single()
        assertEquals("https://www.realestate.example/ranking-rules", link.url)

        // A new search: its loader shows in the status area and the list hides until the results come.
        state.currentQuery.value = apartmentsForSale()
        // Applying the bindings right after the assignment catches the state before the new search
        // completes.
        binding.executePendingBindings()
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, binding.mboundView6.visibility)
        assertEquals(View.VISIBLE, binding.loaderAndError.progressBar.visibility)
        waitFor { state.loadState.value?.status == LoadStatus.SUCCESS }
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, list.visibility)
    }

    @Test
    fun loggedOutACardsSaveButtonOpensLogIn() {
        SharedPreferencesHelper.saveQuery(apartmentsForSale())
        // With no token stored, saving is refused: the click starts the log-in screen and the box
        // stays unchecked.
        SharedPreferencesHelper.saveNewToken(null)
        val fragment = openSearchTab()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 7 }

        // The card's save button (the first commit's LayoutSaveiconBinding) toggles through the save controller.
        val card = list.laidOut().findViewHolderForAdapterPosition(0) as ResultListAdapter.ClassifiedViewHolder
        // The holder's binding is cast to reach the save button inside its included save-icon
        // layout.
        val save = (card.binding as ClassifiedResultItemBinding).saveIconLayout.saveButton
        save.performClick()

        assertEquals(AuthenticationActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component?.className)
        assertFalse(save.isChecked)
    }

    @Test
    fun theSortMenuReordersTheListAndChecksItsItem() {
        SharedPreferencesHelper.saveQuery(apartmentsForSale())
        val fragment = openSearchTab()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 7 }

        // performIdentifierAction runs the menu item's handler as a tap would, without showing the
        // popup.
        fragment.popupMenu.menu.performIdentifierAction(R.id.item_sort_price_desc, 0)
        // Worked check: sorted by price in descending order, the most expensive of the six, at
        // 315.000 €, comes first, and the count stays at seven.
        waitFor {
            list.adapter!!.itemCount == 7 && list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
                .requireViewById<TextView>(R.id.result_price).text.toString() == "315.000 €"
        }
        assertTrue(fragment.popupMenu.menu.findItem(R.id.item_sort_price_desc).isChecked)
    }

    @Test
    fun aNarrowerQueryMatchesFewerAndALongListComesPageByPage() {
        // A SearchState built directly on the API client runs searches with no fragment involved.
        val api = ApiClientProvider(1).invoke() as ClassifiedApi

        val narrow = SearchState(api)
        // Worked example: of the six apartments for sale, only 1001 and 1003 are both in 1000 or
        // 1050 and priced at 300.000 € or less.
        narrow.currentQuery.value = apartmentsForSale().apply {
            postalCodes = hashSetOf("1000", "1050")
            maxPrice = 300000
        }
        waitFor { narrow.loadState.value?.status == LoadStatus.SUCCESS }
        assertEquals(listOf(1001, 1003), narrow.items.map { it.id })

        // A long list comes page by page as the first commit's ResultListAdapter binds its rows (the
        // fragment's wiring, on a page of four); a next page that fails is the pagination row's error,
        // whose button calls the adapter's retry handler.
        val fragment = openSearchTab()
        // A page size of four splits the six apartments into a full page of four and a short page
        // of two.
        val paged = SearchState(api, pageSize = 4)
        var retried = false
        // The adapter gets this state, the fragment's save controller and view lifecycle, and a
        // retry lambda that records whether it ran.
        val adapter = ResultListAdapter(paged, FragmentTagHelper.findSaveController(fragment), PageTrackingType.SEARCH_RESULT_LIST,
            { retried = true }, fragment.viewLifecycleOwner)
        paged.pagedResults.observeForever { adapter.submitData(it) }
        // Every load-state change copies the pagination data into the footer and rebinds every
        // row, so the footer follows loading, errors and the end of the list.
        paged.loadState.observeForever {
            adapter.paginationFooter = paged.paginationData.value
            adapter.notifyDataSetChanged()
        }
        // A detached RecyclerView binds rows only when laidOut measures it, which is what drives
        // next-page requests here.
        val list = RecyclerView(fragment.requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        paged.currentQuery.value = apartmentsForSale()
        // Four cards plus the pagination row give five items once the first page is in.
        waitFor { adapter.itemCount == 5 }
        assertEquals(listOf(1001, 1002, 1003, 1004), paged.items.map { it.id })
        // The rows bound ask for the next page, which fails.
        backend.setUnavailable("/classifieds", true)
        list.laidOut()
        waitFor { paged.loadState.value?.status == LoadStatus.ERROR }
        // Position 4 is the pagination row, and the failed page leaves the four loaded items
        // untouched.
        val row = list.laidOut().findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals(fragment.getString(R.string.results_error), row.requireViewById<TextView>(R.id.pagination_message).text.toString())
        assertEquals(4, paged.items.size)
        // The button calls the retry handler that was given to the adapter, here the lambda that
        // sets retried.
        row.requireViewById<View>(R.id.loadMoreButton).performClick()
        assertTrue(retried)

        // The same query again brings both pages (the adapter's differ carries the read position
        // over to the new list and may ask for its next page before any row is bound).
        backend.setUnavailable("/classifieds", false)
        // With the endpoint working again, a new Query equal to the first starts the search over.
        paged.currentQuery.value = apartmentsForSale()
        // The list is laid out on every poll so that bound rows keep asking for the next page
        // until both pages are in, which gives six cards plus the footer.
        waitFor { list.laidOut(); adapter.itemCount == 7 }
        // The second page holds the last two, a short page: there is no third.
        assertEquals(listOf(1001, 1002, 1003, 1004, 1005, 1006), paged.items.map { it.id })
        // The second page brought two items, fewer than the page size of four, so the state marks
        // the end as reached.
        assertTrue(paged.endReached)
        assertEquals(Triple(4, 6, 0), paged.paginationChanges.value)
    }

    @Test
    fun aSearchOverriddenWhileLoadingLeavesTheNewSearchsCount() {
        // An observer is attached so that countData is active while the test polls it.
        val state = SearchState(ApiClientProvider(1).invoke() as ClassifiedApi)
        state.countData.observeForever { }
        state.currentQuery.value = apartmentsForSale()
        waitFor { state.countData.value == 6 }
        // The first search's data source is kept so that a late count can be posted to it after
        // the query has changed.
        val first = state.pagedResults.value!!.dataSource as PageKeyedSearchResultDataSource
        // A narrower search: two matches.
        state.currentQuery.value = apartmentsForSale().apply { postalCodes = hashSetOf("1000", "1050"); maxPrice = 300000 }
        waitFor { state.countData.value == 2 }
        // The first search's count answers late.
        first.totalCount.postValue(6)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, state.countData.value)
    }

    @Test
    fun aFirstPageThatFailsReadsAsNoResultsAndARefreshLoadsTheList() {
        SharedPreferencesHelper.saveQuery(apartmentsForSale())
        // The endpoint fails from the start, so the tab's first load gets no page at all.
        backend.setUnavailable("/classifieds", true)

        // The data source reads a first page without a count as no results: the list shows no row.
        val fragment = openSearchTab()
        val state = ViewModelProvider(fragment, ViewModelFactory())[SearchState::class.java]
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // The load still ends in SUCCESS, with no rows shown, not even the pagination row.
        waitFor { state.loadState.value?.status == LoadStatus.SUCCESS }
        assertEquals(0, list.adapter!!.itemCount)

        backend.setUnavailable("/classifieds", false)
        // The swipe refresh asks the host to apply the stored query again.
        (fragment.activity as unnamed.MainActivityHost).onAfterQueryChanged()
        // The rerun meets a working endpoint, which gives six cards plus the pagination row.
        waitFor { list.adapter!!.itemCount == 7 }
    }

    @Test
    fun theAdFocusRowShowsItsClassifiedAndOpensItsTarget() {
        // The ad server holds an ad-focus ad on 1002, booked for the search's location.
        backend.ads.bookings += JsonParser.parseString(
            """{"type":"ADFOCUS_RESULTLIST","locations":["BRUSSELS"],"customer":{"id":7,"name":"Agency Seven"},
               "internalLinkTarget":{"id":"1002","type":"CLASSIFIED"}}"""
        ).asJsonObject.apply {
            // The booking embeds the whole of listing 1002, read from the same stub file the
            // backend serves, so the ad row has a listing to show.
            add("classified", JsonParser.parseString(File("stubs/backend/classifieds.json").readText()).asJsonArray
                .first { it.asJsonObject.get("id").asInt == 1002 })
        }
        SharedPreferencesHelper.saveQuery(apartmentsForSale().apply {
            // Only a location is added, and the search is still for apartments for sale.
            searchLocations = arrayListOf(SearchLocation("Brussels", "BRUSSELS", "PROVINCE"))
        })
        val fragment = openSearchTab()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)

        // The search's first load stores the body ads (RetrieveAdsContinuation), which the first
        // commit's buildItems places before the fourth classified.
        waitFor { list.adapter!!.itemCount > 3 && list.adapter!!.getItemViewType(3) == R.layout.item_resultlist_adfocus }

        // The row is the first commit's AdResultItemBinding (layout_all_adfocus, through the app's mapper).
        val row = list.laidOut().findViewHolderForAdapterPosition(3) as ResultListAdapter.AdItemViewHolder
        // The holder's binding is cast to reach the ad's fields, and executePendingBindings
        // applies them before they are read.
        val binding = row.binding as AdResultItemBinding
        binding.executePendingBindings()
        assertEquals("Apartment", binding.typeView.text.toString())
        assertEquals("1000 Bruxelles", binding.addressView.text.toString())
        assertEquals(View.VISIBLE, binding.sponsoredInfo.root.visibility)

        // Clicking the card starts a VIEW intent whose EXTRA_CLASSIFIED parcelable is the booked
        // listing, so its id is 1002.
        binding.cardView.performClick()
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(1002, (opened.getParcelableExtra<Classified>("EXTRA_CLASSIFIED"))!!.id)
    }

    @Test
    fun aCardAndAnAdWhosePicturesHoldNoItemAreShownWithoutAPicture() {
        // A media object whose picture list is empty, given both to the ad's listing and to
        // listing 1001 as the backend serves it.
        val noPictures = JsonParser.parseString("""{"pictures":{"baseUrl":"/gallery/pictures/","items":[]}}""")
        backend.ads.bookings += JsonParser.parseString(
            """{"type":"ADFOCUS_RESULTLIST","locations":["BRUSSELS"],"customer":{"id":7,"name":"Agency Seven"},
               "internalLinkTarget":{"id":"1002","type":"CLASSIFIED"}}"""
        ).asJsonObject.apply {
            add("classified", JsonParser.parseString(File("stubs/backend/classifieds.json").readText()).asJsonArray
                .first { it.asJsonObject.get("id").asInt == 1002 }.asJsonObject.apply { add("media", noPictures) })
        }
        // The served listing 1001 is changed in place, so the finally block removes its media
        // again whatever the outcome of the test.
        val stored = ClassifiedListings.all.first { it.get("id").asString == "1001" }
        stored.add("media", noPictures)
        try {
            SharedPreferencesHelper.saveQuery(apartmentsForSale().apply {
                searchLocations = arrayListOf(SearchLocation("Brussels", "BRUSSELS", "PROVINCE"))
            })
            val list = openSearchTab().requireView().requireViewById<RecyclerView>(R.id.recycler_view)
            // The item view type is the row's layout resource id, so this waits until position 3
            // holds the ad-focus layout.
            waitFor { list.adapter!!.itemCount > 3 && list.adapter!!.getItemViewType(3) == R.layout.item_resultlist_adfocus }
            val card = list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
            // A card without pictures still binds its price, and an ad row without pictures still
            // binds its address.
            assertEquals("245.000 €", card.requireViewById<TextView>(R.id.result_price).text.toString())
            val ad = (list.findViewHolderForAdapterPosition(3) as ResultListAdapter.AdItemViewHolder).binding as AdResultItemBinding
            ad.executePendingBindings()
            assertEquals("1000 Bruxelles", ad.addressView.text.toString())
        } finally {
            stored.remove("media")
        }
    }

    @Test
    fun theRelatedSectionShowsTheFirstResultsNeighboursAsSmallCardsThatOpenTheirClassified() {
        // Only 1001 (245.000 €, in 1000) is an apartment for sale under 250.000 €.
        SharedPreferencesHelper.saveQuery(apartmentsForSale().apply { maxPrice = 250_000; postalCodes = hashSetOf("1000") })
        val fragment = openSearchTab()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // The data source's related search (the first result's postal code, same transaction) adds 1002 in a section after it.
        waitFor { list.adapter!!.itemCount > 1 && list.adapter!!.getItemViewType(1) == R.layout.layout_classifieds_section }

        // The section is the first commit's SimilarClassifiedsBinding, its row a ResultItemSmallBinding.
        val section = (list.laidOut().findViewHolderForAdapterPosition(1) as ResultListAdapter.ClassifiedsSectionViewHolder).binding as SimilarClassifiedsBinding
        // Position 1 holds the section, right after the single result, and its bindings are
        // applied before they are read.
        section.executePendingBindings()
        assertEquals("Similar properties", section.titleView.text.toString())
        assertEquals(View.VISIBLE, section.trackingView.visibility)
        val rows = section.recyclerView.laidOut()
        // The section's inner list is laid out on its own so that it binds its one row, listing
        // 1002.
        assertEquals(1, rows.adapter!!.itemCount)
        val card = DataBindingUtil.getBinding<ResultItemSmallBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Penthouse with terrace", card.titleView.text.toString())
        // Its main information is the first commit's LayoutResultitemsmallMaininfosectionBinding: the sale price in its detail line.
        assertEquals("315.000 €", card.mainInfoLayout.priceDetailView.text.toString())
        // Described for accessibility by the first commit's ListingTextFormatter: type and transaction; the bedrooms (no price without a price type).
        assertEquals("Apartment for sale", card.mainInfoLayout.typeView.contentDescription.toString())
        assertEquals("3 bedrooms", card.mainInfoLayout.priceView.contentDescription.toString())

        // Clicking a small card opens its own listing, 1002, in the same way as a main card.
        card.cardView.performClick()
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(1002, (opened.getParcelableExtra<Classified>("EXTRA_CLASSIFIED"))!!.id)
    }
}
