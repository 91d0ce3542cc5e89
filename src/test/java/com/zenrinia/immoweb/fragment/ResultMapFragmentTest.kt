/*
 * Robolectric tests of the result map screen, run against a LocalBackend. In every test, openMap
 * saves an apartment-for-sale query and starts MainActivity on the search tab. It then presses the
 * result list's map button to reach the ResultMapFragment. Each test drives that map: window
 * insets on its root view, its view model's query and results, its progress bar, its list toggle
 * and its save-search button. Two tests also use the agency and classified sheets, whose private
 * methods are called by reflection. The main looper is paused, so each step that posts work is
 * followed by an idle() call or by waitFor.
 */
package com.zenrinia.immoweb.fragment

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.network.ApiSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.view.View
import unnamed.LoadStatus
import unnamed.PropertyMainType
import com.zenrinia.library.model.advertising.AdAgencyInTheSpotlight
import com.zenrinia.library.model.advertising.AdCustomerInfo
import com.zenrinia.feature.classified.data.model.Classified
import android.widget.TextView
import unnamed.ClassifiedResultItemBinding

/** The result list's map button opens the result map on the list's query. */
@RunWith(ManifestProvidersTestRunner::class)
class ResultMapFragmentTest {
    /**
     * A new backend is built before each test and closed after it.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun startBackend() {
        backend = LocalBackend()
        // This must be set before openMap starts the activity, so the app's requests during the
        // test go to the local backend.
        ApiSettings.baseUrl = backend.baseUrl
    }

    @After
    fun stopBackend() {
        // Cleared before closing, so a later test does not keep the URL of a closed backend.
        ApiSettings.baseUrl = null
        backend.close()
    }

    /**
     * Polls every 10 ms for up to 10 seconds. Each round idles the main looper first, so posted
     * LiveData updates and fragment transactions run before the condition is checked. When the
     * deadline passes, check throws IllegalStateException("timed out").
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The search tab's list, then the map its map button opens. */
    private fun openMap(): Pair<ResultListFragment, ResultMapFragment> {
        // Saved before the activity is built, so the stored query already holds APARTMENT and
        // FOR_SALE when the search tab and the map read it.
        SharedPreferencesHelper.saveQuery(Query().apply {
            propertyTypes = listOf(PropertyMainType.APARTMENT)
            transactionTypes = listOf(TransactionTypes.FOR_SALE)
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Switching the bottom navigation item only queues the navigation; the idle() on the next
        // line runs that transaction.
        activity.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_search_screen
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The nav host's primary navigation fragment is the current destination; the cast fails if
        // the search tab does not show a ResultListFragment.
        val list = navHost.childFragmentManager.primaryNavigationFragment as ResultListFragment
        waitFor { list.view != null }

        list.requireView().requireViewById<android.view.View>(R.id.map_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the button added no ResultMapFragment or more than one.
        return list to navHost.childFragmentManager.fragments.filterIsInstance<ResultMapFragment>().single()
    }

    @Test
    fun mapButtonOpensTheMapWithTheQueryResults() {
        val (list, map) = openMap()
        assertTrue(map.isVisible)
        // The list is hidden rather than removed, so it is still there for the list button to
        // return to.
        assertTrue(list.isHidden)
        // The window's status bar goes above the map's toolbar (FragmentInsetsListener).
        val insets = WindowInsetsCompat.Builder()
            .setInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars(), androidx.core.graphics.Insets.of(0, 24, 0, 0)).build()
        // Insets are dispatched to the map's root; the 24 px status bar inset must arrive as the
        // app bar's top padding.
        ViewCompat.dispatchApplyWindowInsets(map.binding.clMap, insets)
        assertEquals(24, map.binding.appBarLayout.paddingTop)
        val stored = SharedPreferencesHelper.getQuery()
        assertEquals(listOf(PropertyMainType.APARTMENT), stored?.propertyTypes)

        // What onMapReady does with the stored query: the map's view model searches it.
        map.mapViewModel.classifiedResults.observe(map.viewLifecycleOwner) {}
        map.mapViewModel.query.value = stored
        waitFor { map.mapViewModel.classifiedResults.value?.data != null }
        val results = map.mapViewModel.classifiedResults.value!!.data!!
        assertTrue(results.isNotEmpty())
        // Every result must match the saved APARTMENT filter, not only the first one.
        assertTrue(results.all { it.property?.type?.name == "APARTMENT" })
    }

    @Test
    fun repeatedWindowInsetsSetTheMapsSideMarginsOnce() {
        val (_, map) = openMap()
        val binding = map.binding
        val views = listOf(binding.tvQuery, binding.flSheet, binding.drawContainer)
        // Yields left and right margins for each of the three views in turn, so even indexes are
        // left margins and odd indexes are right margins.
        fun margins() = views.flatMap { (it.layoutParams as ViewGroup.MarginLayoutParams).let { lp -> listOf(lp.leftMargin, lp.rightMargin) } }
        val before = margins()
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(30, 0, 40, 0)).build()
        // Dispatched twice (a rotation, the keyboard): the side insets are added once.
        ViewCompat.dispatchApplyWindowInsets(binding.clMap, insets)
        ViewCompat.dispatchApplyWindowInsets(binding.clMap, insets)
        // Example: a left margin of 16 must end at 46 and a right margin of 16 at 56 after both
        // dispatches, not at 76 and 96.
        assertEquals(before.mapIndexed { i, m -> m + if (i % 2 == 0) 30 else 40 }, margins())
    }

    /** ResultMapFragmentBinding: its progress while the query loads, then its list button back to the list. */
    @Test
    fun theMapShowsItsProgressWhileTheQueryLoadsAndItsListButtonGoesBackToTheList() {
        val (list, map) = openMap()
        map.mapViewModel.query.value = SharedPreferencesHelper.getQuery()
        // Applies the binding's expressions now, so the progress bar shows the loading state
        // before any result arrives.
        map.binding.executePendingBindings()
        assertEquals(View.VISIBLE, map.binding.progressBar.visibility)
        waitFor { map.mapViewModel.classifiedResults.value?.status == LoadStatus.SUCCESS }
        // Once the status is SUCCESS, the binding hides the progress bar.
        assertEquals(View.GONE, map.binding.progressBar.visibility)

        map.binding.tabToggleMap.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.isVisible)
        // Returning to the list removes the map fragment, and the list is shown again.
        assertTrue(list.parentFragmentManager.fragments.none { it is ResultMapFragment })
    }

    /** The binding's save-search button stores the query and opens the add-search screen. */
    @Test
    fun theMapsSaveSearchButtonOpensAddSearch() {
        val (_, map) = openMap()
        map.binding.floatingActionButton.performClick()
        // nextStartedActivity takes the intent the click started off Robolectric's queue.
        val started = shadowOf(map.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // orEmpty() keeps a null path from adding the text "null" to the host.
        assertEquals(map.getString(R.string.add_search_path), started.data?.host + started.data?.path.orEmpty())
    }

    /** An agency marker's sheet (showAgencyDetails, as onMarkerClick calls it) shows the agency; its card opens the agency's page. */
    @Test
    fun agencySheetShowsTheAgencyAndOpensItsPage() {
        val (_, map) = openMap()
        val agency = AdAgencyInTheSpotlight().apply {
            customer = AdCustomerInfo(501, "Grand-Place Immo", null, "1000", "Bruxelles", 12, null, null, null, null)
        }
        // showAgencyDetails is private, so it is looked up by its exact parameter type and made
        // accessible before invoke.
        ResultMapFragment::class.java.getDeclaredMethod("showAgencyDetails", AdAgencyInTheSpotlight::class.java)
            .apply { isAccessible = true }.invoke(map, agency)
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet's card is the first child of flSheet.
        val card = map.binding.flSheet.getChildAt(0)
        val texts = mutableListOf<String>()
        // Walks depth-first in child order, so texts follows the card's layout order, which the
        // assertion relies on.
        fun collect(v: android.view.View) {
            if (v is android.widget.TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(card)
        // The expected texts come from the customer built above: postal code "1000" joined with
        // the city, then the name, then the count 12 with "properties".
        assertEquals(listOf("1000 Bruxelles", "Grand-Place Immo", "12 properties"), texts)

        card.performClick()
        val opened = shadowOf(map.requireActivity()).nextStartedActivity
        // The -1 default makes a missing extra fail the comparison with 501.
        assertEquals(501, opened.getIntExtra("EXTRA_CUSTOMER_ID", -1))
    }
    /** A classified marker's sheet (showClassifiedDetails, as onMarkerClick calls it) is the result list's card, as ClassifiedCards lays it out. */
    @Test
    fun classifiedSheetShowsItsResultCard() {
        val (_, map) = openMap()
        map.mapViewModel.classifiedResults.observe(map.viewLifecycleOwner) {}
        map.mapViewModel.query.value = SharedPreferencesHelper.getQuery()
        waitFor { map.mapViewModel.classifiedResults.value?.data != null }
        // The sheet is built from the first classified the local backend returns for the saved
        // query.
        val classified = map.mapViewModel.classifiedResults.value!!.data!!.first()
        ResultMapFragment::class.java.getDeclaredMethod("showClassifiedDetails", Classified::class.java)
            .apply { isAccessible = true }.invoke(map, classified)
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet uses the same item binding as a result list card.
        assertTrue(map.sheetBinding is ClassifiedResultItemBinding)
        val card = map.binding.flSheet.getChildAt(0)
        assertEquals("Apartment", card.requireViewById<TextView>(R.id.result_title).text.toString())
        assertEquals("245.000 €", card.requireViewById<TextView>(R.id.result_price).text.toString())
    }
}
