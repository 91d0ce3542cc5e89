/*
 * Tests the home screen of MainActivity against a LocalBackend seeded with three classifieds. Ids
 * 1 and 3 are for sale and id 2 is for rent; id 3 has neither price nor property type. Each test
 * starts the app and pages through the home sections until no more come. It then checks their
 * types and order, the cards built from the classifieds, what a row action or explore tile opens,
 * the ad rows and their view tracking, the no-location row, the valuation card, the search header
 * and the error-and-retry path. Loads run on background threads, so idleUntil alternates running
 * the main looper and sleeping.
 */
package com.zenrinia.immoweb.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonParser
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.HomeSection
import com.zenrinia.library.network.ApiSettings
import network.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.github.razir.progressbutton.isProgressActive
import unnamed.HomeCollapsingBinding
import com.zenrinia.library.widget.TrackingView
import com.zenrinia.feature.classified.data.model.Stat
import unnamed.AnalyticsHolder
import unnamed.AnalyticsSender
import unnamed.BaseBindingAdapter
import unnamed.HomeSectionAdapter
import unnamed.ItemHomeAdFocusBindingImpl
import unnamed.ItemHomeAdimBinding
import unnamed.ItemHomeAroundMeNoLocationBindingImpl
import unnamed.RowHomeMandateFunnelPromotionBindingImpl
import unnamed.RowHomeAdfocusBindingImpl
import unnamed.SectionType

@RunWith(ManifestProvidersTestRunner::class)
class HomeFragmentTest {
    /**
     * A new backend for each test, closed in tearDown.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend()
        // Set before any activity starts, so the app's clients reach this backend.
        ApiSettings.baseUrl = backend.baseUrl
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        // Cleared so that only the three classifieds below exist. Id 1 is an apartment group for
        // sale at 312000, id 2 a house for rent at 950 a month, and id 3 a bare sale.
        backend.home.classifieds.clear()
        listOf(
            """{"id": 1, "transaction": {"type": "FOR_SALE", "sale": {"price": 312000.0}},
                "property": {"type": "APARTMENT_GROUP", "location": {"address": {"locality": "Anderlecht"}}}}""",
            """{"id": 2, "transaction": {"type": "FOR_RENT", "rental": {"monthlyRentalPrice": 950.0}},
                "property": {"type": "HOUSE", "location": {"address": {"locality": "Gent"}}}}""",
            """{"id": 3, "transaction": {"type": "FOR_SALE"}, "property": {"location": {"address": {"locality": "Gent"}}}}""",
        ).forEach { backend.home.classifieds.add(JsonParser.parseString(it).asJsonObject) }
    }

    @After
    fun tearDown() {
        ApiSettings.baseUrl = null
        backend.close()
    }

    /** Runs the main looper until [done] holds (the loads run on background threads). */
    private fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
        // Does not assert on timeout, so callers check the result themselves. The final idle
        // delivers anything posted just as the condition became true.
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Loads the pages of [adapter] until no more sections come. */
    private fun loadAll(adapter: HomeSectionAdapter) {
        // Waits for the first page, then asks the paged list to load around its last item. If the
        // size has not grown within 2 s the list is taken as complete: with 10 sections,
        // loadAround(9) adds none and the loop returns.
        idleUntil { adapter.currentList?.isEmpty() == false }
        while (true) {
            val size = adapter.currentList!!.size
            adapter.currentList!!.loadAround(size - 1)
            idleUntil(2_000) { adapter.currentList!!.size > size }
            if (adapter.currentList!!.size == size) return
        }
    }

    /** Starts the app on Home and loads all its sections: the activity and the home's list. */
    private fun openLoadedHome(): Pair<MainActivity, RecyclerView> {
        // The same launch intent the other tests build: ACTION_MAIN aimed at MainActivity.
        val intent = Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // Right after start, the home fragment is the nav host's primary navigation fragment.
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val recycler = home.requireView().findViewById<RecyclerView>(R.id.homeRecyclerView)!!
        loadAll(recycler.adapter as HomeSectionAdapter)
        return activity to recycler
    }

    @Test
    fun appStartsOnHomeAndShowsTheSectionsOfTheBackend() {
        val intent = Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertEquals(R.id.navigation_home_screen, host.navController.currentDestination?.id)
        val recycler = home.requireView().findViewById<RecyclerView>(R.id.homeRecyclerView)!!
        val adapter = recycler.adapter as HomeSectionAdapter
        loadAll(adapter)

        // The header slot, the ad rows the backend answers (empty), then the rows of a logged-out
        // user: no last search stored, no location, no saved searches.
        val sections = adapter.currentList!!.snapshot()
        // The null first entry is the header slot, which has no section type. Without a stored
        // query, a location or saved searches, no last-search or around-me-with-location row
        // appears.
        assertEquals(listOf(null, SectionType.ADMAX, SectionType.ADIMS_HOMEPAGE, SectionType.AROUND_ME_NO_LOCALISATION,
            SectionType.NEWEST_CLASSIFIEDS_FOR_SALE, SectionType.NEWEST_CLASSIFIEDS_FOR_RENT, SectionType.POPULAR_CLASSIFIEDS,
            SectionType.EXPLORE_CITIES, SectionType.EXPLORE_PROPERTY_TYPES, SectionType.MANDATE_FUNNEL_PROMOTION),
            sections.map { it.sectionType })
        val forSale = sections.first { it.sectionType == SectionType.NEWEST_CLASSIFIEDS_FOR_SALE }
        // The for-sale row holds ids 3 and 1 in that order, and the for-rent row holds only id 2.
        assertEquals(listOf(3, 1), forSale.homeClassifiedsRow!!.classifieds!!.map { it.id })
        val forRent = sections.first { it.sectionType == SectionType.NEWEST_CLASSIFIEDS_FOR_RENT }
        assertEquals(listOf(2), forRent.homeClassifiedsRow!!.classifieds!!.map { it.id })
        // The cards say the type and the price as the first commit's formatters and ClassifiedSections.buildPriceInfo
        // give them (a new-build project shows its cluster's range: none here); a card opens its classified's detail page.
        assertEquals(listOf(Triple("New apartment project - Anderlecht", "Price on request", 1), Triple("House - Gent", "950 €", 2)),
            listOf(SectionType.NEWEST_CLASSIFIEDS_FOR_SALE to 1, SectionType.NEWEST_CLASSIFIEDS_FOR_RENT to 0).map { (type, index) ->
                val row = adapter.createViewHolder(recycler, 0) as HomeSectionAdapter.SectionListViewHolder
                adapter.bindViewHolder(row, sections.indexOfFirst { it.sectionType == type })
                val card = row.itemsAdapter.createViewHolder(row.binding.recycler, 0)
                row.itemsAdapter.bindViewHolder(card, index)
                card.itemView.performClick()
                // nextStartedActivity removes the intent it returns, so each tap's intent is read
                // on its own.
                val opened = shadowOf(activity).nextStartedActivity
                assertEquals(ClassifiedDetailActivity::class.java.name, activity.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
                Triple(card.title.text.toString(), card.price.text.toString(), opened.getParcelableExtra<Classified>("EXTRA_CLASSIFIED")!!.id)
            })
        // The header and pagination rows around the sections.
        assertEquals(sections.size + 1, adapter.itemCount)
        assertEquals(-1, adapter.getItemViewType(0))
    }

    @Test
    fun aRowsActionRunsItsSearchOrOpensItsListAndAnExploreTileItsSearch() {
        // A stored for-rent query makes the home add a last-search row built from that query.
        SharedPreferencesHelper.saveQuery(Query().apply { transactionTypes = listOf(TransactionTypes.FOR_RENT) })
        val intent = Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val recycler = home.requireView().findViewById<RecyclerView>(R.id.homeRecyclerView)!!
        val adapter = recycler.adapter as HomeSectionAdapter
        loadAll(adapter)
        val sections = adapter.currentList!!.snapshot()

        // The last search's row shows the stored query's classifieds; its action runs it again.
        val lastSearch = sections.first { it.sectionType == SectionType.LAST_SEARCH }
        assertEquals(setOf(TransactionTypes.FOR_RENT), lastSearch.homeClassifiedsRow!!.classifieds!!.map { it.transaction?.type }.toSet())
        val last = adapter.createViewHolder(recycler, 0) as HomeSectionAdapter.SectionListViewHolder
        adapter.bindViewHolder(last, sections.indexOf(lastSearch))
        // Pending bindings are run so the header's button has its click handler before it is
        // clicked.
        last.binding.executePendingBindings()
        last.binding.sectionHeader.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_search_screen, host.navController.currentDestination?.id)
        // Returns to home so the next tap starts from there.
        host.navController.navigate(R.id.navigation_home_screen)

        // An explore tile searches its city: the query is stored and the Search tab opens.
        val explore = adapter.createViewHolder(recycler, 8) as HomeSectionAdapter.ExploreViewHolder
        adapter.bindViewHolder(explore, sections.indexOfFirst { it.sectionType == SectionType.EXPLORE_CITIES })
        val tile = explore.itemsAdapter.createViewHolder(explore.binding.exploreRecycler, explore.itemsAdapter.getItemViewType(0))
        explore.itemsAdapter.bindViewHolder(tile, 0)
        tile.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_search_screen, host.navController.currentDestination?.id)
        assertEquals("BRUSSELS", SharedPreferencesHelper.getQuery()!!.searchLocations!!.single().id)

        // A newest-for-sale row's action opens the row's list under its title.
        host.navController.navigate(R.id.navigation_home_screen)
        val row = adapter.createViewHolder(recycler, 0) as HomeSectionAdapter.SectionListViewHolder
        adapter.bindViewHolder(row, sections.indexOfFirst { it.sectionType == SectionType.NEWEST_CLASSIFIEDS_FOR_SALE })
        // The row's header is bound before its action button's visibility and title are read.
        row.binding.executePendingBindings()
        assertEquals(View.VISIBLE, row.binding.sectionHeader.actionButton.visibility)
        assertEquals("Newest properties for sale", row.binding.sectionHeader.titleView.text.toString())
        row.binding.sectionHeader.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeSeeMoreClassifiedsFragment, host.navController.currentDestination?.id)
        val seeMore = host.childFragmentManager.primaryNavigationFragment as HomeSeeMoreClassifiedsFragment
        // The list screen loads on background threads, so this waits until its items arrive before
        // checking the toolbar and the transaction types.
        idleUntil { seeMore.viewModel.items.isNotEmpty() }
        assertEquals("Newest properties for sale", seeMore.requireView().requireViewById<MaterialToolbar>(R.id.toolbar).title)
        assertEquals(setOf(TransactionTypes.FOR_SALE), seeMore.viewModel.items.map { it.transaction?.type }.toSet())
        // The first commit's HomeSeeMoreBinding shows a first page's load in its loader, hidden once rows come.
        seeMore.viewModel.currentQuery.value = Query()
        seeMore.binding.executePendingBindings()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), seeMore.binding.loaderLayout.run { listOf(root.visibility, progressBar.visibility) })
        idleUntil { seeMore.binding.loaderLayout.root.visibility == View.GONE }
        assertEquals(View.GONE, seeMore.binding.loaderLayout.root.visibility)
    }

    @Test
    fun aBookedAdFocusRowShowsItsAdsWithTheirDotsThroughHomeSectionBindingImpl() {
        // The ad server answers classified ids 1 and 2, which make the ad-focus row.
        backend.home.adFocus.addAll(listOf(1, 2))
        val recycler = openLoadedHome().second
        val adapter = recycler.adapter as HomeSectionAdapter
        val sections = adapter.currentList!!.snapshot()

        // The ad server's two ads make the row (row_home_adfocus, bound by the first commit's
        // RowHomeAdfocusBindingImpl through the app's mapper): the ads and their dots show.
        val position = sections.indexOfFirst { it.sectionType == SectionType.ADFOCUS_HOMEPAGE }
        assertEquals(listOf(1, 2), sections[position].adFocusList!!.map { it.classified!!.id })
        val row = adapter.createViewHolder(recycler, adapter.getItemViewType(position)) as HomeSectionAdapter.AdFocusViewHolder
        adapter.bindViewHolder(row, position)
        val binding = row.binding as RowHomeAdfocusBindingImpl
        binding.executePendingBindings()
        assertEquals(2, row.itemsAdapter.itemCount)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(binding.recyclerView.visibility, binding.pagerIndicator.visibility))
        // One ad shows without dots; none hides the row's header and list.
        binding.setSection(HomeSection(SectionType.ADFOCUS_HOMEPAGE).apply { adFocusList = arrayListOf(sections[position].adFocusList!![0]) })
        binding.executePendingBindings()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(binding.recyclerView.visibility, binding.pagerIndicator.visibility))
        binding.setSection(HomeSection(SectionType.ADFOCUS_HOMEPAGE))
        binding.executePendingBindings()
        assertEquals(listOf(View.GONE, View.GONE), listOf(binding.recyclerView.visibility, binding.sectionAdapter.root.visibility))
    }

    @Test
    fun anAdFocusAdShowsItsClassifiedAndOpensItThroughAdFocusAdapter() {
        backend.home.adFocus.add(2)
        val (activity, recycler) = openLoadedHome()
        val adapter = recycler.adapter as HomeSectionAdapter
        val position = adapter.currentList!!.snapshot().indexOfFirst { it.sectionType == SectionType.ADFOCUS_HOMEPAGE }
        // Scrolling makes the recycler lay out the row, since findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()

        // The row's ad (the first commit's AdFocusAdapter, its card item_home_adfocus through the app's mapper)
        // shows its classified's type, city and price; a tap opens the classified, and its view is counted for the ad.
        val row = recycler.findViewHolderForAdapterPosition(position) as HomeSectionAdapter.AdFocusViewHolder
        val card = row.binding.recyclerView.findViewHolderForAdapterPosition(0)!!
        val binding = (card as BaseBindingAdapter.BindingHolder).binding as ItemHomeAdFocusBindingImpl
        assertEquals(listOf("House - Gent", "950 €"), listOf(binding.titleView.text.toString(), binding.priceView.text.toString()))
        card.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ClassifiedDetailActivity::class.java.name, activity.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        assertEquals(2, opened.getParcelableExtra<Classified>("EXTRA_CLASSIFIED")!!.id)
        (card.itemView as TrackingView).listener!!.onViewTracked()
        assertTrue(adapter.trackingStore.pendingIds.contains("adfocus-2"))
    }

    @Test
    fun aBookedAgencyInTheSpotlightShowsItsListingsAndItsViewIsCountedOnceThroughHomeSectionTrackingListener() {
        // The agency's only listing is the second seeded classified, id 2.
        backend.home.agencyInTheSpotlight = JsonParser.parseString(
            """{"id": "agency-7", "customer": {"id": 7, "name": "Agence du Sud"}, "classifieds": [${backend.home.classifieds[1]}]}""").asJsonObject
        val sent = ArrayList<Stat>()
        val app = RuntimeEnvironment.getApplication()
        // A sender that collects stats in a list replaces the shared one so the test can read what
        // was sent; the instance is cleared at the end.
        AnalyticsHolder.instance = AnalyticsHolder(object : AnalyticsSender(app) {
            override fun send(stat: Stat) { sent.add(stat) }
        })
        val recycler = openLoadedHome().second
        val adapter = recycler.adapter as HomeSectionAdapter
        val position = adapter.currentList!!.snapshot().indexOfFirst { it.sectionType == SectionType.AGENCY_IN_THE_SPOTLIGHT }
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()

        // The agency row shows the agency's listing; its view (the row's TrackingView, its listener the
        // first commit's HomeSectionTrackingListener) is sent to the stats collector once for the agency.
        val row = recycler.findViewHolderForAdapterPosition(position) as HomeSectionAdapter.SectionViewHolder
        assertEquals(1, row.itemsAdapter.itemCount)
        val listener = (row.itemView as TrackingView).listener!!
        listener.onViewTracked()
        // Two tracked views must produce a single VIEW stat for the agency.
        listener.onViewTracked()
        val agencyViews = sent.filter { it.characteristics?.objectId == "agency-7" }
        assertEquals(listOf(Stat.EventType.VIEW), agencyViews.map { it.eventType })
        assertTrue(adapter.trackingStore.pendingIds.contains("agency-7"))
        AnalyticsHolder.instance = null
    }


    @Test
    fun theAdimsAdShowsItsTextsThroughHomepageAdBinding() {
        // The ad's id, title and description must reach the row unchanged.
        backend.home.adims = JsonParser.parseString("""{"id": "adims-7", "title": "New homes in Gent", "description": "From 250 000 €"}""").asJsonObject
        val recycler = openLoadedHome().second
        val adapter = recycler.adapter as HomeSectionAdapter
        val position = adapter.currentList!!.snapshot().indexOfFirst { it.sectionType == SectionType.ADIMS_HOMEPAGE }
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()

        // The row (item_home_adim through the app's mapper) shows its header and the ad's title and description
        // in the first commit's HomepageAdBinding; its view is counted once for the ad.
        val row = recycler.findViewHolderForAdapterPosition(position) as HomeSectionAdapter.AdimsViewHolder
        val binding = row.binding as ItemHomeAdimBinding
        assertEquals(listOf("Featured", "New homes in Gent", "From 250 000 €"), listOf(binding.sectionHeader.titleView.text.toString(),
            binding.adimHomepage.titleView.text.toString(), binding.adimHomepage.subtitleView.text.toString()))
        (row.itemView as TrackingView).listener!!.onViewTracked()
        assertTrue(adapter.trackingStore.pendingIds.contains("adims-7"))
    }

    @Test
    fun theAroundMeRowWithoutALocationAsksForItThroughHomeSectionBinding2() {
        val recycler = openLoadedHome().second
        val adapter = recycler.adapter as HomeSectionAdapter
        val sections = adapter.currentList!!.snapshot()

        // No location: the row (item_home_around_me_no_location, bound by the first commit's
        // ItemHomeAroundMeNoLocationBindingImpl through the app's mapper) invites to activate it, and its button asks the screen.
        val position = sections.indexOfFirst { it.sectionType == SectionType.AROUND_ME_NO_LOCALISATION }
        val row = adapter.createViewHolder(recycler, adapter.getItemViewType(position)) as HomeSectionAdapter.AroundMeViewHolder
        adapter.bindViewHolder(row, position)
        val binding = row.aroundMeBinding as ItemHomeAroundMeNoLocationBindingImpl
        // Advances the main looper's clock by one second so the label's fade finishes before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the button's label fades in
        assertEquals(listOf("Find properties around you", "Activate your location to see the properties near you", "Activate location"),
            listOf(binding.titleView.text, binding.subtitleView.text, binding.actionButton.text).map { it.toString() })
        binding.actionButton.performClick()
        // The button posts Unit to the tracking store's requestLocation, the signal the screen
        // observes.
        assertEquals(Unit, adapter.trackingStore.requestLocation.value)
        // While the location is looked up the button shows its progress and can't be clicked.
        val loading = HomeSection(SectionType.AROUND_ME_NO_LOCALISATION).apply {
            aroundMeNoLocationState = HomeSection.AroundMeNoLocationState(HomeSection.AroundMeNoLocationState.AroundMeState.LOADING)
        }
        // Binding the LOADING state turns the button unclickable and shows its progress.
        row.bind(loading, null, adapter.trackingStore)
        assertEquals(listOf(false, true), listOf(binding.actionButton.isClickable, binding.actionButton.isProgressActive()))
    }

    @Test
    fun theMandateFunnelCardOpensTheValuationThroughSectionHeaderBinding() {
        val (activity, recycler) = openLoadedHome()
        val adapter = recycler.adapter as HomeSectionAdapter
        val sections = adapter.currentList!!.snapshot()

        // The card (row_home_mandate_funnel_promotion, bound by the first commit's RowHomeMandateFunnelPromotionBindingImpl through
        // the app's mapper) shows its section's header, and a tap opens the valuation page.
        val position = sections.indexOfFirst { it.sectionType == SectionType.MANDATE_FUNNEL_PROMOTION }
        val row = adapter.createViewHolder(recycler, adapter.getItemViewType(position)) as HomeSectionAdapter.MandateFunnelViewHolder
        adapter.bindViewHolder(row, position)
        val binding = row.binding as RowHomeMandateFunnelPromotionBindingImpl
        assertEquals("Selling your property?", binding.sectionHeader.titleView.text.toString())
        binding.cardView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The card's tap starts an ACTION_VIEW intent whose URI path is "/owner/estimate".
        assertEquals("/owner/estimate", opened.data!!.path)
    }

    @Test
    fun theHomeHeaderOffersANewSearchOrToContinueTheStoredOne() {
        val intent = Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // fragment_home is bound by the first commit's HomeCollapsingBinding; its header by SearchHeaderBinding.
        val binding = DataBindingUtil.getBinding<HomeCollapsingBinding>(home.requireView())!!
        binding.executePendingBindings()
        assertEquals("Start a new search", binding.sceneExpanded.textView.text.toString())
        SharedPreferencesHelper.saveQuery(Query())
        // Setting the same view model again makes the binding re-read the header text after the
        // query was stored.
        binding.setViewModel(binding.viewModel)
        binding.executePendingBindings()
        assertEquals("Continue your search", binding.sceneExpanded.textView.text.toString())
    }

    @Test
    fun aFailedFirstLoadShowsTheErrorBlockInPlaceOfTheListAndIsRetriedOnResume() {
        // The /homepage endpoint is made to fail before the app starts, so the first load errors.
        backend.setUnavailable("/homepage", true)
        val intent = Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val binding = DataBindingUtil.getBinding<HomeCollapsingBinding>(home.requireView())!!
        idleUntil { binding.loaderError.errorContainer.visibility == View.VISIBLE }
        // The error block shows with its progress bar hidden, the list is hidden, and the
        // pull-to-refresh spinner is not left running.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(binding.loaderError.root.visibility, binding.loaderError.progressBar.visibility, binding.homeRecyclerView.visibility))
        assertFalse(binding.swipeRefreshLayout.isRefreshing)

        // Back on the screen, HomeFragment.onResume retries the failed load: the list shows.
        backend.setUnavailable("/homepage", false)
        // Pausing then resuming triggers HomeFragment.onResume, which retries once the endpoint is
        // back.
        controller.pause().resume()
        // A load still under way may show the list and hide it again while it runs: the list must stay shown for a second.
        var shownSince = 0L
        idleUntil(20_000) {
            val shown = binding.homeRecyclerView.visibility == View.VISIBLE && (binding.homeRecyclerView.adapter?.itemCount ?: 0) > 0
            // shownSince drops to 0 whenever the list is hidden or empty and records when it last
            // became shown. The condition holds only after more than 1000 ms of continuous
            // display: shown at t, hidden at t+400 ms, shown again at t+500 ms, it is satisfied
            // only after t+1500 ms.
            shownSince = if (!shown) 0L else if (shownSince == 0L) System.currentTimeMillis() else shownSince
            shown && System.currentTimeMillis() - shownSince > 1_000
        }
        assertEquals(View.VISIBLE, binding.homeRecyclerView.visibility)
    }
}
