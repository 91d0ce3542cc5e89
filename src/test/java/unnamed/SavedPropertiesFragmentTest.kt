/*
 * Starts MainActivity under Robolectric against the local TestBackend and checks the Saves tab's
 * properties page. A logged-in user with two bookmarks sees two cards with prices, and a tap opens
 * ClassifiedDetailActivity; a logged-out user sees the error layout that asks them to log in.
 * setUp fakes a connected network and clears any stored token, so each test starts logged out. The
 * first test then registers a user and stores its token before the activity is built, so the page
 * loads as that user.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.fragment.SavedContainerFragment
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewBookmark
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import network.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.WebService

/** The Saves tab's Properties page (SavedPropertiesFragment), from the app's start, against the local backend. */
@RunWith(ManifestProvidersTestRunner::class)
class SavedPropertiesFragmentTest {

    @Before
    fun setUp() {
        // The backend must be running before the repository or the activity sends any request.
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        // A null token means logged out; the listing test stores its own token afterwards.
        SharedPreferencesHelper.saveNewToken(null)
    }

    /** Opens the Saves tab, whose first page lists the saved properties. */
    private fun openPropertiesPage(): Pair<MainActivity, View> {
        // ACTION_MAIN starts the activity as a launcher would, with no deep link, and setup drives
        // it from create through resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        activity.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_saves_screen
        // Selecting the tab item navigates to the saves screen; idling the main looper lets the
        // fragment transactions finish before the fragments are looked up.
        shadowOf(activity.mainLooper).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val container = navHost.childFragmentManager.primaryNavigationFragment as SavedContainerFragment
        // The properties page must be the only SavedPropertiesFragment among the container's
        // children; single throws otherwise.
        return activity to container.childFragmentManager.fragments.filterIsInstance<SavedPropertiesFragment>().single().requireView()
    }

    @Test
    fun listsTheSavedPropertiesAndOpensOne() {
        val email = TestBackend.newEmail("pat")
        val repository = UserRepository(object : WebService {}, ApiClients.userService())
        val token = repository.registerUser(NewUser(username = email, email = email, newPassword = "secret"))
        token.observeForever { }
        // Registration answers with the token as LiveData; once it reports SUCCESS, it is stored
        // as the session that the bookmarks and the page use.
        TestBackend.await { token.value?.status == LoadStatus.SUCCESS }
        SharedPreferencesHelper.saveNewToken(Token(token.value!!.data, null))
        // Each bookmark is observed and waited for before the next one is saved and before the
        // page opens.
        listOf("1002", "1001").forEach { id ->
            val saved = ApiClients.userService().saveBookmark("classified", "favourite", NewBookmark(objectId = id))
            saved.observeForever { }
            TestBackend.await { saved.value != null }
        }

        val (activity, page) = openPropertiesPage()
        val list = page.requireViewById<RecyclerView>(R.id.recyclerview_savedclassifieds_main)
        // The adapter fills only after the backend answers, so the count is awaited before layout.
        TestBackend.await { list.adapter!!.itemCount == 2 }
        // A RecyclerView creates view holders only during layout; a 1080 by 4000 layout makes room
        // for both rows, so findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // The result list's cards (the first commit's ResultListAdapter.ClassifiedViewHolder): 1002, then 1001.
        assertEquals(listOf("315.000 €", "245.000 €"), rows.map { it.requireViewById<TextView>(R.id.result_price).text.toString() })

        rows[0].performClick()
        // The started intent is resolved through the package manager, and the activity it resolves
        // to is compared by class name.
        assertEquals(ClassifiedDetailActivity::class.java.name, activity.packageManager.resolveActivity(shadowOf(activity).nextStartedActivity, 0)!!.activityInfo.name)
    }

    @Test
    fun loggedOutThePageAsksToLogIn() {
        val (activity, page) = openPropertiesPage()
        val error = page.requireViewById<View>(R.id.layout_loaderanderror_savedclassifieds)
        // With no token, the page shows its loader-and-error layout, titled with the saved homes
        // string, and a visible login button.
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.saved_homes), error.requireViewById<TextView>(R.id.textview_loaderanderror_title).text.toString())
        assertEquals(View.VISIBLE, error.requireViewById<View>(R.id.button_loaderanderror_login).visibility)
    }
}
