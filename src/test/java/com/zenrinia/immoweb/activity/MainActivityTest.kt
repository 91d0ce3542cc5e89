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
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.network.ApiSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        ApiSettings.baseUrl = null
    }

    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity {
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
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
        assertEquals(R.id.navigation_home_screen, activity.navController().currentDestination?.id)
        assertEquals(R.id.navigation_home_screen, activity.navigation().selectedItemId)
    }

    @Test
    fun selectingATabNavigatesToIt() {
        val activity = start()

        activity.navigation().selectedItemId = R.id.navigation_saves_screen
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
        shadowOf(activity.mainLooper).idle()

        assertEquals(R.id.navigation_home_screen, activity.navigation().selectedItemId)
        assertEquals(R.id.navigation_home_screen, activity.navController().currentDestination?.id)
    }

    @Test
    fun aLinkOfTheGraphOpensItsDestination() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("listings://saves?savedView=searches")))

        val entry = activity.navController().currentBackStackEntry!!
        assertEquals(R.id.navigation_saves_screen, entry.destination.id)
        assertEquals("searches", entry.arguments?.getString("savedView"))
        assertEquals(R.id.navigation_saves_screen, activity.navigation().selectedItemId)
    }

    @Test
    fun anOwnerHubLinkSelectsTheOwnerTab() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("listings://owner?utm_content=mail")))

        assertEquals(R.id.navigation_owner_screen, activity.navigation().selectedItemId)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anEstimationLinkAlsoOpensTheWhiteLabelPage() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.realestate.example/fr/estimation")))

        assertEquals(R.id.navigation_owner_screen, activity.navigation().selectedItemId)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WhiteLabelActivity::class.java.name, started.component?.className)
        val key = NavKeyFormat.Default.decodeFromString(unnamed.NavKeySerializer<androidx.navigation3.runtime.NavKey>(), started.getStringExtra("nav_key")!!)
        assertEquals(OwnerHubNavigation.EstimationRoute, key)
    }

    @Test
    fun theNotificationPreferencesEntryOpensSavedSearches() {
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

        controller.newIntent(Intent().putExtra("default_navigation", R.id.navigation_profile_screen))
        shadowOf(controller.get().mainLooper).idle()

        assertEquals(R.id.navigation_profile_screen, controller.get().navController().currentDestination?.id)
    }

    @Test
    fun openingASavedSearchStoresItsQuerySortedByNewestAndOpensSearch() {
        val activity = start()
        val query = Query(sort = SortOption.PRICE)
        val savedSearch = SavedSearch(savedSearchId = "s1", title = "Flats", params = query)

        activity.openSavedSearch(savedSearch)
        shadowOf(activity.mainLooper).idle()

        val stored = SharedPreferencesHelper.getQuery()!!
        assertNull(stored.sort)
        assertEquals(SortOption.PUBLICATION_DATE, stored.desc)
        assertEquals(R.id.navigation_search_screen, activity.navController().currentDestination?.id)
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[SavedSearchViewModel::class.java]
        assertSame(savedSearch, viewModel.savedSearch.value!!.take())
    }
}
