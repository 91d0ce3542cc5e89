/*
 * Starts MainActivity under Robolectric against the local TestBackend and checks the bottom tabs,
 * back handling and saved-search opening. It also checks how launch and new intents are routed:
 * graph links, owner hub and estimation links, listing links, the notification-preferences entry
 * and the default_navigation extra. Navigation state is read from both the NavHostFragment's
 * controller and the bar's selected item, after idling the main looper. The nudge tests turn on
 * the ssa_nudge_enabled remote default and run searches. They push stored nudge_events rows back
 * 25 hours so a repeat counts as a day later, then wait for the dialog.
 */
package com.zenrinia.immoweb.activity

import android.app.Notification
import backend.TestBackend
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.whitelabel.WhiteLabelActivity
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.network.ApiSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.library.model.NewUser
import unnamed.Token
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import org.junit.Assert.assertFalse
import service.WebService
import unnamed.LoadStatus
import unnamed.NudgeDatabase
import unnamed.buildSearchTitle
import unnamed.PropertyMainType
import unnamed.OwnerHubNavigation
import unnamed.SortOption

@RunWith(ManifestProvidersTestRunner::class)
class MainActivityTest {

    // The Home and Search tabs load from the app's backends: the local one answers.
    @Before
    fun pointAtTheLocalBackend() {
        TestBackend.start()
    }

    @After
    fun reset() {
        // ApiSettings.baseUrl is process-wide; setting it back to null keeps a value from this
        // test out of the next one.
        ApiSettings.baseUrl = null
    }

    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity {
        // setClass keeps the given action, data, categories and extras while aiming the intent at
        // MainActivity, so link intents can be passed in just as an outside app would build them.
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        // setup() takes the activity through create, start and resume, so the launch intent has
        // been handled when start returns.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun MainActivity.navigation(): BottomNavigationView = findViewById<BottomNavigationView>(R.id.navigation)!!

    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    @Test
    fun startsOnHomeWithTheFiveTabs() {
        val activity = start()

        val menu = activity.navigation().menu
        assertEquals(
            listOf(
                R.id.navigation_home_screen,
                R.id.navigation_search_screen,
                R.id.navigation_saves_screen,
                R.id.navigation_owner_screen,
                R.id.navigation_profile_screen
            ),
            (0 until menu.size()).map { menu.getItem(it).itemId }
        )
        // The ids keep the values of unnamed/IdResources2.
        assertEquals(2131362757, R.id.navigation_search_screen)
        // Both the controller's destination and the bar's selection are checked, since each is
        // kept separately and they must agree.
        assertEquals(R.id.navigation_home_screen, activity.navController().currentDestination?.id)
        assertEquals(R.id.navigation_home_screen, activity.navigation().selectedItemId)
    }

    @Test
    fun selectingATabNavigatesToIt() {
        val activity = start()

        activity.navigation().selectedItemId = R.id.navigation_saves_screen
        // Idling the main looper runs any work the selection posted before the destination is
        // read.
        shadowOf(activity.mainLooper).idle()

        assertEquals(R.id.navigation_saves_screen, activity.navController().currentDestination?.id)
    }

    @Suppress("DEPRECATION")
    @Test
    fun backFromSearchSelectsHome() {
        val activity = start()
        activity.navigation().selectedItemId = R.id.navigation_search_screen
        shadowOf(activity.mainLooper).idle()

        activity.onBackPressed()
        // Back from another tab is expected to land on the start destination, with the bar's
        // selection following it.
        shadowOf(activity.mainLooper).idle()

        assertEquals(R.id.navigation_home_screen, activity.navigation().selectedItemId)
        assertEquals(R.id.navigation_home_screen, activity.navController().currentDestination?.id)
    }

    /** The activity that an outside app's VIEW of [link] reaches, by the manifest's intent filters. */
    private fun MainActivity.receiverOf(link: String): String? =
        packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0)?.activityInfo?.name

    @Test
    fun aLinkOfTheGraphOpensItsDestination() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("listings://saves?savedView=searches")))
        // Resolving the same link through the package manager checks that the manifest's filters
        // send it to MainActivity, not only that MainActivity handles it when started directly.
        assertEquals(MainActivity::class.java.name, activity.receiverOf("listings://saves?savedView=searches"))

        val entry = activity.navController().currentBackStackEntry!!
        assertEquals(R.id.navigation_saves_screen, entry.destination.id)
        // The link's savedView query parameter arrives as an argument of the saves destination.
        assertEquals("searches", entry.arguments?.getString("savedView"))
        assertEquals(R.id.navigation_saves_screen, activity.navigation().selectedItemId)
    }

    @Test
    fun anOwnerHubLinkSelectsTheOwnerTab() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("listings://owner?utm_content=mail")))

        assertEquals(R.id.navigation_owner_screen, activity.navigation().selectedItemId)
        // No activity is started: the owner hub opens inside its own tab.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anEstimationLinkAlsoOpensTheWhiteLabelPage() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.realestate.example/fr/estimation")))
        assertEquals(MainActivity::class.java.name, activity.receiverOf("https://www.realestate.example/fr/estimation"))

        assertEquals(R.id.navigation_owner_screen, activity.navigation().selectedItemId)
        // The estimation link both selects the owner tab and starts WhiteLabelActivity with the
        // route as an extra.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WhiteLabelActivity::class.java.name, started.component?.className)
        // nav_key holds the route as a string in NavKeyFormat.Default; decoding it with
        // NavKeySerializer gives back the route object, which must equal EstimationRoute.
        val key = NavKeyFormat.Default.decodeFromString(unnamed.NavKeySerializer<androidx.navigation3.runtime.NavKey>(), started.getStringExtra("nav_key")!!)
        assertEquals(OwnerHubNavigation.EstimationRoute, key)
    }

    @Test
    fun aListingLinkOpensItsDetailPage() {
        val main = start(Intent(Intent.ACTION_VIEW, Uri.parse("listings://classified?id=1007")))

        // A listing link starts ClassifiedDetailActivity rather than moving within MainActivity;
        // the started intent is then used to build that activity with id 1007.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ClassifiedDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, opened).setup().get()
        val text = { id: Int -> detail.findViewById<TextView>(id)?.text?.toString() }
        // The detail is loaded from the backend, so the title is polled before the other fields
        // are read.
        TestBackend.await { text(R.id.detail_title) == "Family house with garden" }
        assertEquals("425.000 €", text(R.id.detail_price))
        assertTrue(text(R.id.maininfo_address)!!.contains("3000 Leuven"))
        assertEquals(detail.getString(R.string.immoweb_code) + " 1007", text(R.id.maininfo_code))
    }

    @Test
    fun theNotificationPreferencesEntryOpensSavedSearches() {
        // Launched with the notification-preferences category, the activity opens the saves tab
        // with savedView set to searches, whatever data the intent carries.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)
        // Data on such an intent is not followed.
        intent.data = Uri.parse("listings://search")
        val activity = start(intent)

        val entry = activity.navController().currentBackStackEntry!!
        assertEquals(R.id.navigation_saves_screen, entry.destination.id)
        assertEquals("searches", entry.arguments?.getString("savedView"))
    }

    @Test
    fun theDefaultNavigationExtraOfANewIntentSelectsItsTab() {
        val controller = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        ).setup()

        // newIntent delivers the intent to the running activity; default_navigation holds the menu
        // item id of the tab to show.
        controller.newIntent(Intent().putExtra("default_navigation", R.id.navigation_profile_screen))
        shadowOf(controller.get().mainLooper).idle()

        assertEquals(R.id.navigation_profile_screen, controller.get().navController().currentDestination?.id)
    }

    @Test
    fun openingASavedSearchStoresItsQuerySortedByNewestAndOpensSearch() {
        val activity = start()
        // A query sorted by PRICE, so the test can show that opening it replaces that sort.
        val query = Query(sort = SortOption.PRICE)
        val savedSearch = SavedSearch(savedSearchId = "s1", title = "Flats", params = query)

        activity.openSavedSearch(savedSearch)
        shadowOf(activity.mainLooper).idle()

        val stored = SharedPreferencesHelper.getQuery()!!
        // The stored query loses its PRICE sort and gets descending publication date instead,
        // which means newest first.
        assertNull(stored.sort)
        assertEquals(SortOption.PUBLICATION_DATE, stored.desc)
        assertEquals(R.id.navigation_search_screen, activity.navController().currentDestination?.id)
        // ViewModelProvider on the activity returns the same SavedSearchViewModel that
        // openSavedSearch wrote to, so its value can be checked here.
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[SavedSearchViewModel::class.java]
        // assertSame shows the very SavedSearch object was handed over, not a rebuilt one.
        assertSame(savedSearch, viewModel.savedSearch.value!!.take())
    }

    // The save-search nudge (SsaNudgeHostCollector on SearchNudgePolicy): a search that comes back a day after its
    // first run offers to save it; the remote flag ssa_nudge_enabled turns it on, as the remote config would.
    private fun nudgeQuery(code: String) = Query().apply {
        // Apartment for sale in Gent; each test passes its own location code (9000, 1000) so the
        // two nudge tests run different searches.
        propertyTypes = listOf(PropertyMainType.APARTMENT)
        transactionTypes = listOf(TransactionTypes.FOR_SALE)
        searchLocations = arrayListOf(SearchLocation("Gent", code, "city"))
    }

    private fun nudgeEvents(): Long =
        NudgeDatabase.get(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .query("SELECT COUNT(*) FROM nudge_events").use { it.moveToFirst(); it.getLong(0) }

    /** Runs [query] as the search screen applies it, once its run is stored. */
    private fun MainActivity.runSearch(query: Query) {
        // The count taken before the search lets the wait tell when this run's own event has been
        // stored.
        val before = nudgeEvents()
        onQueryChanged(query)
        TestBackend.await { nudgeEvents() > before }
        // The policy goes on on the main thread once the run is stored.
        Thread.sleep(200)
        shadowOf(mainLooper).idle()
    }

    private fun MainActivity.runSearchADayLater(query: Query) {
        runSearch(query)
        NudgeDatabase.get(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .execSQL("UPDATE nudge_events SET at = at - ?", arrayOf<Any>(25 * 3_600_000L))
        runSearch(query)
    }

    /**
     * The latest dialog may already be dismissed, so it only counts as shown while isShowing is
     * true.
     */
    private fun shownNudge(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun Dialog.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun withNudgeEnabled(test: () -> Unit) {
        // Setting the remote default turns the nudge on. The finally block always turns it off
        // again, because the FirebaseRemoteConfig instance is shared by later tests, even one that
        // fails.
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("ssa_nudge_enabled" to true))
        try {
            test()
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(mapOf("ssa_nudge_enabled" to false))
        }
    }

    @Test
    fun aSearchRunAgainADayLaterOffersToSaveItAndSkippingSnoozesTheNudge() = withNudgeEnabled {
        // With no token stored, the user is signed out, so the nudge's primary button offers
        // sign-in.
        SharedPreferencesHelper.saveNewToken(null)
        val activity = start()
        val query = nudgeQuery("9000")

        activity.runSearch(query)
        // A single run is not enough to offer the save.
        assertNull(shownNudge())

        activity.runSearchADayLater(query)
        TestBackend.await { shownNudge() != null }
        val nudge = shownNudge()!!
        assertEquals(activity.getString(R.string.find_your_dream_property_faster), nudge.text(R.id.textview_save_search_title))
        assertEquals(activity.getString(R.string.sign_in), nudge.text(R.id.button_save_search_primary))

        nudge.requireViewById<View>(R.id.button_save_search_secondary).performClick()
        shadowOf(activity.mainLooper).idle()
        // Tapping the secondary button dismisses the sheet, which stores the skip.
        assertFalse(nudge.isShowing)

        // The skip is stored: a new start, the search run again, and no nudge.
        val again = start()
        again.runSearch(query)
        // The old dismissed dialog may still be the latest one; shownNudge treats it as absent, so
        // this checks that no new nudge appeared.
        assertNull(shownNudge())
    }

    @Test
    fun signedInSavingFromTheNudgeSavesTheSearch() = withNudgeEnabled {
        val email = TestBackend.newEmail("nudge")
        // Registers a fresh user on the backend through UserRepository; the returned LiveData
        // carries the resulting token.
        val token = UserRepository(object : WebService {}, ApiClients.userService())
            .registerUser(NewUser(username = email, email = email, newPassword = "secret"))
        // An observer keeps the LiveData active so its value updates while the test polls it.
        token.observeForever { }
        TestBackend.await { token.value?.status == LoadStatus.SUCCESS }
        // Storing the registered user's token signs the app in before the activity starts.
        SharedPreferencesHelper.saveNewToken(Token(token.value!!.data, null))
        val activity = start()
        val query = nudgeQuery("1000")

        activity.runSearchADayLater(query)
        // The first qualifying run loads the user's saved searches; the next one, with none matching, offers the save.
        var tries = 0
        // Runs the search again, at most five more times, until the nudge appears; the loop ends
        // early once it does.
        while (shownNudge() == null && tries++ < 5) activity.runSearch(query)
        val nudge = shownNudge()!!
        assertEquals(activity.getString(R.string.save_search), nudge.text(R.id.button_save_search_primary))

        val primary = nudge.requireViewById<View>(R.id.button_save_search_primary)
        primary.performClick()
        // The tapped sheet closes and its button can't be tapped twice (ButtonClickListener).
        assertFalse(nudge.isShowing)
        assertFalse(primary.isEnabled)
        TestBackend.await { shownNudge()?.text(R.id.textview_save_search_title) == activity.getString(R.string.alerted_about_new_matching_properties) }
        // The backend's user record is found by username, and its saved searches must be exactly
        // one, titled as buildSearchTitle names the query.
        val saved = TestBackend.backend.users.values.first { it.data.get("username")?.asString == email }.savedSearches
        assertEquals(listOf(buildSearchTitle(query, activity)), saved.map { it.get("title").asString })
    }
}
