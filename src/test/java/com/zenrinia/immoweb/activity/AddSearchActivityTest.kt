/*
 * Robolectric tests of the add-search screen, reached the way a user does: MainActivity switches
 * to the search tab and its floating button starts AddSearchActivity, whose intent the test builds
 * by hand. setUp starts the backend, gives the shadow connectivity manager an internet-capable
 * network before NetworkUtils reads it, and clears any saved token. logIn registers a fresh user
 * and saves its token. The tests cover saving for a logged-in user with its tracked event, a save
 * after the token is dropped, and the error shown when the screen opens with no session.
 */
package com.zenrinia.immoweb.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import backend.TestBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import network.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.WebService
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import unnamed.AddSearchFragment
import unnamed.BundleAccessor
import unnamed.SavedSearchAnalytics
import unnamed.PropertyMainType
import unnamed.LoadStatus
import unnamed.SearchDependencies
import unnamed.Token

@RunWith(ManifestProvidersTestRunner::class)
class AddSearchActivityTest {

    @Before
    fun setUp() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A network with the internet capability, so NetworkUtils, initialised afterwards, sees
        // the device as online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        // Clears any token left by an earlier test; tests that need a session call logIn
        // themselves.
        SharedPreferencesHelper.saveNewToken(null)
    }

    private fun logIn(): String {
        // A new address per call keeps registrations apart on the shared backend.
        val email = TestBackend.newEmail("ann")
        val token = UserRepository(object : WebService {}, ApiClients.userService())
            .registerUser(NewUser(username = email, email = email, newPassword = "secret"))
        // An empty permanent observer keeps the result LiveData active while the test polls its
        // value.
        token.observeForever { }
        TestBackend.await { token.value?.status == LoadStatus.SUCCESS }
        // The registration's data is saved as the session token, which the screen reads as logged
        // in.
        SharedPreferencesHelper.saveNewToken(Token(token.value!!.data, null))
        return email
    }

    private fun savedTitles(email: String) =
        TestBackend.backend.users.values.first { it.data.get("username")?.asString == email }
            .savedSearches.map { it.get("title").asString }

    /** The result list's save-search button opens the screen on the stored query, by ClassifiedNavigator's add-search link. */
    private fun openFromResultList(events: BundleAccessor? = null): AddSearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_search_screen
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<android.view.View>(R.id.fab).performClick()
        val started = shadowOf(main).nextStartedActivity
        // Resolved through the package manager, so the check also holds if the intent names the
        // screen by action rather than by class.
        assertEquals(AddSearchActivity::class.java.name, main.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
        val controller = Robolectric.buildActivity(AddSearchActivity::class.java, started)
        // The injected tracker (FragmentComponent) is the first commit's SavedSearchAnalytics; a test's sends to [events].
        if (events != null) controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f !is AddSearchFragment) return
                assertTrue(f.savedSearchTracking is SavedSearchAnalytics)
                f.savedSearchTracking = SavedSearchAnalytics(events)
            }
        }, true)
        return controller.setup().get()
    }

    private fun AddSearchActivity.fragment() =
        supportFragmentManager.findFragmentById(R.id.framelayout_container) as AddSearchFragment

    private fun AddSearchFragment.model() =
        androidx.lifecycle.ViewModelProvider(this)[SearchDependencies::class.java]

    @Test
    fun savesTheCurrentSearchForTheLoggedInUser() {
        val email = logIn()
        SharedPreferencesHelper.saveQuery(Query().apply {
            propertyTypes = listOf(PropertyMainType.APARTMENT)
            transactionTypes = listOf(TransactionTypes.FOR_SALE)
        })
        val events = ArrayList<Pair<String, android.os.Bundle>>()
        val activity = openFromResultList(object : BundleAccessor {
            override fun saveToBundle(bundle: android.os.Bundle, name: String) { events.add(name to bundle) }
            override fun restoreFromBundle(bundle: android.os.Bundle, name: String) { events.add(name to bundle) }
        })
        val fragment = activity.fragment()
        val model = fragment.model()
        // Waits for the searches load before the list is read.
        TestBackend.await { model.searches.value != null }

        // The first row is the stored query, under "my current search"; picking it opens the form.
        val list = fragment.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.search_list)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.VISIBLE, list.visibility)
        // measure(0, 0) passes unspecified specs. The list is then laid out at 1080 x 2000 so the
        // first row has a holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.my_current_search),
            first.requireViewById<android.widget.TextView>(R.id.addsearch_header).text.toString())
        first.performClick()

        // The form's save button: saves the picked row under its title.
        val title = first.requireViewById<android.widget.TextView>(R.id.addsearch_title).text.toString()
        // Calls the model's save directly, with the row's title and the stored query as the
        // parameters.
        model.save(SavedSearch(title = title, params = SharedPreferencesHelper.getQuery()))
        TestBackend.await { model.saveState.value == LoadStatus.SUCCESS }

        assertEquals(listOf(title), savedTitles(email))
        // A successful save finishes the screen.
        assertTrue(activity.isFinishing)
        // A save by hand with a session is the e-mail alert's event, named by its first transaction type.
        assertEquals(listOf("lead_classified_alert_submit_buy"), events.map { it.first })
        // The event bundle's values are taken from the stored query's property and transaction
        // types.
        assertEquals("av_2", events[0].second.getString("av_estate_type_global"))
        assertEquals("2", events[0].second.getString("av_distribution_type_global"))
    }

    @Test
    fun logOutInTheMeantimeSavesNothingKeepsTheFormAndAsksToLogIn() {
        val email = logIn()
        val activity = openFromResultList()
        val model = activity.fragment().model()
        // The token is dropped after the screen opened, so the model's save finds no session.
        SharedPreferencesHelper.saveNewToken(null)

        val search = SavedSearch(title = "Gent", params = Query())
        model.save(search)

        // The save fails at once, with no wait, and the search is kept in submitState.
        assertEquals(LoadStatus.ERROR, model.saveState.value)
        assertEquals(search, model.submitState.value)
        assertEquals(emptyList<String>(), savedTitles(email))
        val error = activity.fragment().requireView().requireViewById<android.view.View>(R.id.layout_loaderanderror_addsearch)
        assertEquals(android.view.View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.not_logged_feature),
            error.requireViewById<android.widget.TextView>(R.id.textview_loaderanderror_message).text.toString())
        // The error layout's login button starts the authentication screen.
        error.requireViewById<android.view.View>(R.id.button_loaderanderror_login).performClick()
        assertEquals(com.zenrinia.feature.authentication.ui.AuthenticationActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The screen's binding (the first commit's NotificationsOptionsDialogBinding) shows the list only once loaded. */
    @Test
    fun aLoadThatFailsHidesTheListAndShowsTheError() {
        // No logIn here, so the screen has no session and its list load fails.
        val activity = openFromResultList()
        shadowOf(Looper.getMainLooper()).idle()

        val view = activity.fragment().requireView()
        // The list stays GONE while the error layout and its login button are shown.
        assertEquals(android.view.View.GONE, view.requireViewById<android.view.View>(R.id.search_list).visibility)
        val error = view.requireViewById<android.view.View>(R.id.layout_loaderanderror_addsearch)
        assertEquals(android.view.View.VISIBLE, error.visibility)
        assertEquals(android.view.View.VISIBLE, error.requireViewById<android.view.View>(R.id.button_loaderanderror_login).visibility)
    }
}
