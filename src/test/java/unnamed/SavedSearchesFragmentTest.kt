/*
 * Starts MainActivity under Robolectric against the local TestBackend and works through the Saves
 * tab's searches page, which is reached by a deep-link intent rather than the bottom navigation.
 * logInWith registers a user, stores its token and saves the given searches. It returns a lambda
 * that reads that user's searches from the backend on each call, so tests can wait for the changes
 * the page sends. rows waits for the list to reach a given count and lays it out so view holders
 * exist. Tests then tap the rename, notification and delete controls and wait on both the backend
 * and the reloaded page.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.fragment.SavedContainerFragment
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import network.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.WebService

/** The Saves tab's Searches page (SavedSearchesFragment), from the app's start, against the local backend. */
@RunWith(ManifestProvidersTestRunner::class)
class SavedSearchesFragmentTest {

    @Before
    fun setUp() {
        // Runs before every test, so each one starts with the backend up, an online network and no
        // stored token.
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        SharedPreferencesHelper.saveNewToken(null)
    }

    /**
     * A getter, so each use builds a fresh UserRepository over the userService client.
     */
    private val repository get() = UserRepository(object : WebService {}, ApiClients.userService())

    /** Logs a new user in with these saved searches; returns its stored searches on the backend. */
    private fun logInWith(vararg searches: SavedSearch): () -> List<com.google.gson.JsonObject> {
        val email = TestBackend.newEmail("sam")
        // The registration runs only while it is observed; once it reports SUCCESS, its data
        // becomes the stored session that the saves below use.
        val token = repository.registerUser(NewUser(username = email, email = email, newPassword = "secret"))
        token.observeForever { }
        TestBackend.await { token.value?.status == LoadStatus.SUCCESS }
        SharedPreferencesHelper.saveNewToken(Token(token.value!!.data, null))
        // Searches are saved one at a time, each waited for, so they reach the backend in the
        // order given; the first test expects the rows in that same order.
        searches.forEach { search ->
            val saved = repository.saveSearch(null, search)
            saved.observeForever { }
            TestBackend.await { saved.value?.status == LoadStatus.SUCCESS }
        }
        // The lambda looks the user up by username on every call, so repeated calls see later
        // edits and deletions; first throws if the user is missing.
        return { TestBackend.backend.users.values.first { it.data.get("username")?.asString == email }.savedSearches.toList() }
    }

    private fun openSearchesPage(): Pair<MainActivity, View> {
        // The URI asks MainActivity for the saves screen's searches view, and setClass makes the
        // intent explicit.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("listings://saves?savedView=searches"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val container = navHost.childFragmentManager.primaryNavigationFragment as SavedContainerFragment
        // No looper idle is done here, so the searches page must already be the container's only
        // SavedSearchesFragment once setup returns.
        val page = container.childFragmentManager.fragments.filterIsInstance<SavedSearchesFragment>().single()
        return activity to page.requireView()
    }

    private fun View.rows(count: Int): List<View> {
        val list = requireViewById<RecyclerView>(R.id.recyclerview_savedsearches_main)
        // The count changes only after the backend answers, hence the wait; the layout then
        // creates holders for all count rows, and rows(0) just waits for an empty list.
        TestBackend.await { list.adapter!!.itemCount == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Reads a TextView's text as a String and throws if the id is absent from this view.
     */
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun listsTheSavedSearchesAndOpensOneInTheSearchTab() {
        logInWith(
            SavedSearch(title = "Flats in Brussels", params = Query().apply { postalCodes = hashSetOf("1000") }),
            SavedSearch(title = "Flats", params = Query().apply {
                // An apartment for rent with a 900 maximum: its card shows that summary and a
                // price range starting at 0.
                propertyTypes = listOf(PropertyMainType.APARTMENT); transactionTypes = listOf(TransactionTypes.FOR_RENT); maxPrice = 900
            }),
        )
        val (activity, page) = openSearchesPage()
        val rows = page.rows(2)
        // Each card (SearchSummaryBinding): the saved title, the query's summary and its price; a price shows only when set.
        assertEquals(listOf("Flats in Brussels", "Flats"), rows.map { it.text(R.id.textView_itemsavedsearch_description) })
        assertEquals("Apartment for rent", rows[1].text(R.id.textView_itemsavedsearch_title))
        // The first search sets no price, so its price view is GONE; the second shows 0 - 900 €
        // from maxPrice alone.
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.requireViewById<View>(R.id.textView_itemsavedsearch_price).visibility })
        assertEquals("0 - 900 €", rows[1].text(R.id.textView_itemsavedsearch_price))

        // Opened: the Search tab lists its query's results, the three listings in 1000.
        rows[0].performClick()
        // Idling lets the tab switch and navigation finish before the selected item and the stored
        // query are read.
        shadowOf(activity.mainLooper).idle()
        assertEquals(R.id.navigation_search_screen, activity.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        // The opened search's query becomes the stored current query before the Search tab loads
        // its results.
        assertEquals(setOf("1000"), SharedPreferencesHelper.getQuery()!!.postalCodes)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val results = navHost.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // The three and the pagination row of the first commit's ResultListAdapter.
        TestBackend.await { results.adapter!!.itemCount == 4 }
    }

    @Test
    fun aSavedSearchIsRenamedItsNotificationsSwitchedAndDeleted() {
        val stored = logInWith(SavedSearch(title = "Flats", params = Query()))
        val (_, page) = openSearchesPage()

        // Renaming goes through an AlertDialog whose EditText has android.R.id.edit; after
        // confirming, the new title is awaited on the backend first.
        page.rows(1)[0].requireViewById<View>(R.id.button_itemsavedsearch_rename).performClick()
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        rename.findViewById<EditText>(android.R.id.edit)!!.setText("Ghent flats")
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestBackend.await { stored().single().get("title").asString == "Ghent flats" }
        // The page loads again once the backend kept the change.
        TestBackend.await { page.rows(1)[0].text(R.id.textView_itemsavedsearch_description) == "Ghent flats" }

        // The row's notifications (SavedSearchNotificationsBinding): push switched off, e-mail once a day.
        page.rows(1)[0].requireViewById<View>(R.id.checkbox_savedsearch_push).performClick()
        // Tapping push stores the frequency NEVER; the reloaded row is then awaited with the box
        // unchecked.
        TestBackend.await { stored().single().getAsJsonObject("notifications").getAsJsonObject("push").get("frequency").asString == "NEVER" }
        TestBackend.await { !page.rows(1)[0].requireViewById<CheckBox>(R.id.checkbox_savedsearch_push).isChecked }
        page.rows(1)[0].requireViewById<View>(R.id.radiobutton_email_once).performClick()
        // The email object may be absent until a frequency is set, hence the safe calls inside the
        // wait.
        TestBackend.await { stored().single().getAsJsonObject("notifications").getAsJsonObject("email")?.get("frequency")?.asString == "ONCE_A_DAY" }
        TestBackend.await { page.rows(1)[0].requireViewById<RadioButton>(R.id.radiobutton_email_once).isChecked }

        // Deleting also asks for confirmation in a dialog before the backend list is awaited
        // empty.
        page.rows(1)[0].requireViewById<View>(R.id.button_itemsavedsearch_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestBackend.await { stored().isEmpty() }
        page.rows(0)
        // The empty card shows once the page's reload answers.
        TestBackend.await { page.requireViewById<View>(R.id.card_no_savedsearches).visibility == View.VISIBLE }
    }

    @Test
    fun aPushSwitchThatTheBackendRefusesShowsTheStoredSettingAgain() {
        logInWith(SavedSearch(title = "Flats", params = Query()))
        val (_, page) = openSearchesPage()
        val push = page.rows(1)[0].requireViewById<CheckBox>(R.id.checkbox_savedsearch_push)
        // A freshly stored search starts with push notifications on.
        assertTrue(push.isChecked)
        // Gone from the backend behind the page's back: the save answers 404.
        TestBackend.backend.users.values.forEach { it.savedSearches.clear() }
        push.performClick()
        // The box flips at once on tap, before the backend answers.
        assertFalse(push.isChecked)
        // After the refused save, the page shows the stored setting again, so the box ends up
        // checked.
        TestBackend.await { push.isChecked }
    }

    @Test
    fun theNotificationsInfoIconShowsItsTooltip() {
        logInWith(SavedSearch(title = "Flats", params = Query()))
        val (activity, page) = openSearchesPage()
        val message = activity.getString(R.string.notifications_info_message)

        // NotificationInfoBalloonFactory's balloon (the served Balloon) opens in a window of its own.
        page.rows(1)[0].requireViewById<View>(R.id.imageview_savedsearch_notificationsinfo).performClick()
        shadowOf(activity.mainLooper).idle()
        // The balloon is not part of the activity's view tree, so every root view known to
        // WindowManagerGlobal is searched for the message text.
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map(wm::getRootView) }
        assertTrue(windows.any { window -> ArrayList<View>().also { window.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })
    }

    @Test
    fun loggedOutThePageAsksToLogIn() {
        val (activity, page) = openSearchesPage()
        val error = page.requireViewById<View>(R.id.layout_loaderanderror_savedsearches)

        assertEquals(View.VISIBLE, error.visibility)
        // Logged out, the error layout carries the save search title and the not-logged-in
        // message.
        assertEquals(activity.getString(R.string.save_search), error.text(R.id.textview_loaderanderror_title))
        assertEquals(activity.getString(R.string.not_logged_feature), error.text(R.id.textview_loaderanderror_message))
        error.requireViewById<View>(R.id.button_loaderanderror_login).performClick()
        // component!! throws unless the started intent names its activity class, which must be
        // AuthenticationActivity.
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
