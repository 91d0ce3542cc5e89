/*
 * Robolectric tests drive MainActivity's Profile tab through its bottom navigation. They check
 * what the tab shows signed out and signed in, then follow its items into the log-in screen,
 * ViewProfileActivity, the selling-options destination and SubscriptionsActivity. Each test builds
 * a fresh activity with start and switches tab with selectTab, which idles the main looper so
 * navigation has finished before the destination fragment's view is read. Account state is
 * prepared beforehand, either through SharedPreferencesHelper or by registering a user on the test
 * backend. Results are checked on screen or in the backend's stored users, with TestBackend.await
 * polling wherever the work is asynchronous.
 */
package com.zenrinia.immoweb.fragment

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.TestBackend
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.activity.ViewProfileActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.activity.SubscriptionsActivity
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import com.zenrinia.feature.authentication.ui.LoginScreenDriver
import com.zenrinia.feature.authentication.ui.LoginScreenDriver.logIn
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.network.ApiSettings
import com.zenrinia.library.repository.UserRepository
import service.WebService
import unnamed.LoadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FavoriteIds
import unnamed.Token
import android.app.Activity
import android.widget.CheckBox
import android.widget.LinearLayout
import java.time.Duration

@RunWith(ManifestProvidersTestRunner::class)
class ProfileTabTest {

    /** The account screens keep the clients they first build, so every test points them at the backend. */
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        // Clears the shared base URL after each test so that later tests do not inherit it.
        ApiSettings.baseUrl = null
    }

    private fun start(): MainActivity {
        // Robolectric's setup drives the activity through create, start and resume, so the nav
        // host and the bottom navigation exist when this returns.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction(Intent.ACTION_MAIN)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    private fun MainActivity.selectTab(id: Int): Fragment {
        // Setting the selected item runs the bottom navigation's listener as a tap would, and
        // idling the looper completes the fragment transaction it posts before the fragment is
        // read.
        findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = id
        shadowOf(mainLooper).idle()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The nav host's primary navigation fragment is the destination now on screen, and the
        // non-null assertion fails the test if navigation left none.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Only VISIBLE counts as shown, so GONE and INVISIBLE both give false, and an id that is not
     * in the view throws.
     */
    private fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun signedOutTheProfileTabOffersToLogIn() {
        // No token is saved here, so this test relies on the app starting signed out.
        val activity = start()
        val fragment = activity.selectTab(R.id.navigation_profile_screen) as ProfileFragment
        val view = fragment.requireView()

        assertEquals(R.id.navigation_profile_screen, activity.navController().currentDestination?.id)
        assertTrue(view.shown(R.id.notLoggedInGroup))
        assertFalse(view.shown(R.id.isLoggedInGroup))

        view.findViewById<View>(R.id.button_profile_signin)!!.performClick()
        // nextStartedActivity takes the most recent started intent off the shadow's queue, so it
        // can be read only once.
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun signedInItShowsTheUserAndLogsOut() {
        val activity = start()
        // Token and user are stored before the tab is selected so the fragment finds them when its
        // view is built, and an empty Token is enough for the signed-in group to show.
        SharedPreferencesHelper.saveNewToken(Token())
        SharedPreferencesHelper.saveNewUser(NewUser(firstName = "Ann", lastName = "Peeters", email = "ann@example.org"))
        val view = activity.selectTab(R.id.navigation_profile_screen).requireView()

        assertTrue(view.shown(R.id.isLoggedInGroup))
        assertFalse(view.shown(R.id.notLoggedInGroup))
        assertEquals("Ann Peeters", view.findViewById<android.widget.TextView>(R.id.textview_profile_name)!!.text.toString())
        assertEquals("ann@example.org", view.findViewById<android.widget.TextView>(R.id.textview_profile_email)!!.text.toString())

        view.findViewById<View>(R.id.button_profile_logout)!!.performClick()
        // The logout's effects are checked only after the main looper has run what the click
        // posted.
        shadowOf(activity.mainLooper).idle()
        assertFalse(FavoriteIds.isLoggedIn)
        assertNull(SharedPreferencesHelper.getNewUser())
        assertTrue(view.shown(R.id.notLoggedInGroup))
        assertFalse(view.shown(R.id.textview_profile_name))
    }

    @Test
    fun loggingInLoadsTheUserForTheTabAndViewProfileAndAnEditIsKept() {
        val backend = TestBackend.backend
        val email = TestBackend.newEmail("ann")
        // The repository gets an empty WebService and the user service aimed at the test backend,
        // so the account exists there before the app starts.
        val repository = UserRepository(object : WebService {}, ApiClients.userService())
        val registered = repository.registerUser(NewUser(username = email, email = email, firstName = "Ann", lastName = "Peeters", newPassword = "secret"))
        // The empty observer keeps the returned LiveData active, so its status can reach SUCCESS
        // while it is polled.
        registered.observeForever { }
        TestBackend.await { registered.value?.status == LoadStatus.SUCCESS }
        // Any stored token is cleared so that the app starts signed out and the tab offers its
        // sign-in button.
        SharedPreferencesHelper.saveNewToken(null)
        val activity = start()
        val view = activity.selectTab(R.id.navigation_profile_screen).requireView()

        view.findViewById<View>(R.id.button_profile_signin)!!.performClick()
        // The authentication screen is built from the intent that the sign-in click started, and
        // logIn fills it in and submits it with the registered credentials.
        val login = LoginScreenDriver.open(shadowOf(activity).nextStartedActivity)
        login.logIn(email, "secret")
        // The name view is taken from the tab's view before the log-in finishes, so the check
        // below shows that this same view is refreshed once the log-in screen closes.
        val name = view.findViewById<TextView>(R.id.textview_profile_name)!!
        LoginScreenDriver.await { login.isFinishing }
        // The tab shows the first and last name joined by a space once the user has loaded.
        TestBackend.await { name.text.toString() == "Ann Peeters" }
        assertEquals(email, view.findViewById<TextView>(R.id.textview_profile_email)!!.text.toString())

        view.findViewById<View>(R.id.textview_profile_profile)!!.performClick()
        // The profile screen is built from the intent the tab started, then idled so that its user
        // is bound before the name is read.
        val profile = Robolectric.buildActivity(ViewProfileActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(profile.mainLooper).idle()
        assertEquals("Ann Peeters", profile.findViewById<TextView>(R.id.textview_viewprofile_name)!!.text.toString())
        profile.findViewById<View>(R.id.button_viewprofile_edit)!!.performClick()
        shadowOf(profile.mainLooper).idle()
        profile.findViewById<EditText>(R.id.edittext_editprofile_firstname)!!.setText("Anna")
        profile.findViewById<View>(R.id.saveButton)!!.performClick()
        // single finds the account by username and fails if no stored user or more than one
        // matches, and the save is asynchronous, so the backend's copy is polled for the new first
        // name.
        val stored = backend.users.values.single { it.data.get("username").asString == email }
        TestBackend.await { stored.data.get("firstName")?.asString == "Anna" }
    }

    @Test
    fun sellingOptionsOpenInTheGraphAndClearTheBadge() {
        val activity = start()
        val view = activity.selectTab(R.id.navigation_profile_screen).requireView()
        // The badge is expected with no earlier setup, so a fresh start shows it.
        assertTrue(view.shown(R.id.textview_profile_for_sale_badge))

        view.findViewById<View>(R.id.sellingOptionsContainer)!!.performClick()
        shadowOf(activity.mainLooper).idle()

        assertEquals(R.id.sellingOptionsFragment, activity.navController().currentDestination?.id)
        // Reading with true as the default means the assertion passes only if the click stored
        // false under this key, and not if the key is simply absent.
        assertFalse(SharedPreferencesHelper.sharedPref.getBoolean(ProfileFragment.PREF_SELLER_BADGE, true))
    }

    @Test
    fun theSubscriptionsItemListsTheUsersTopicsAndUnsubscribesOneAfterAFailedPost() {
        val email = TestBackend.newEmail("ann")
        // A freshly registered account lists three topics, and the first of them, the newsletter,
        // is already subscribed.
        val screen = openSubscriptions(email)
        val topics = screen.findViewById<LinearLayout>(R.id.linearlayout_subscriptions_topics)!!
        TestBackend.await { topics.childCount == 3 }
        val newsletter = topics.getChildAt(0)
        assertEquals("Newsletter", newsletter.requireViewById<TextView>(R.id.textview_subscriptions_topictitle).text.toString())
        val box = newsletter.requireViewById<CheckBox>(R.id.checkbox_subscriptions_topiccode)
        assertTrue(box.isChecked)

        // Unchecking the newsletter leaves all three topics unsubscribed, which the stored list
        // must show once an update succeeds.
        box.performClick()
        val update = screen.findViewById<View>(R.id.button_subscriptions_update)!!
        // The subscriptions endpoint is made to fail so that the first update shows the error
        // toast and keeps the screen open, and the finally block restores the endpoint even if an
        // assertion fails, because the backend is shared.
        TestBackend.backend.setUnavailable("/users/me/subscriptions", true)
        try {
            update.performClick()
            TestBackend.await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Something went wrong" }
            assertFalse(screen.isFinishing)
        } finally {
            TestBackend.backend.setUnavailable("/users/me/subscriptions", false)
        }
        // The same edited choices are sent again, and this time the screen closes with RESULT_OK.
        update.performClick()
        TestBackend.await { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val stored = TestBackend.backend.users.values.single { it.data.get("username").asString == email }
        // Worked example: the newsletter was unchecked and the other two topics were never
        // subscribed, so every entry reads false.
        assertEquals(listOf(false, false, false), stored.subscriptions!!.getAsJsonArray("topics").map { it.asJsonObject.get("subscribed").asBoolean })
    }

    /** A topic row (ProductBinding): its box follows a change of its topic, and checking it subscribes. */
    @Test
    fun aTopicRowsBoxFollowsItsTopicAndSubscribes() {
        val email = TestBackend.newEmail("bea")
        val screen = openSubscriptions(email)
        val topics = screen.findViewById<LinearLayout>(R.id.linearlayout_subscriptions_topics)!!
        TestBackend.await { topics.childCount == 3 }
        fun box(i: Int) = topics.getChildAt(i).requireViewById<CheckBox>(R.id.checkbox_subscriptions_topiccode)
        assertFalse(box(2).isChecked)

        // Changing the third topic in the model rather than through its row checks that the box is
        // bound to the topic and follows its change notification.
        screen.viewModel.value.subscriptions.value!!.data!!.topics!![2].subscribed = true
        // The binding applies the change on a later main-looper turn, so the clock is advanced a
        // little before the box is read.
        shadowOf(screen.mainLooper).idleFor(Duration.ofMillis(100))
        assertTrue(box(2).isChecked)

        box(1).performClick()
        screen.findViewById<View>(R.id.button_subscriptions_update)!!.performClick()
        TestBackend.await { screen.isFinishing }
        val stored = TestBackend.backend.users.values.single { it.data.get("username").asString == email }
        // Worked example: the newsletter starts subscribed, the third topic was set in the model
        // and the second was checked by the click, so all three read true.
        assertEquals(listOf(true, true, true), stored.subscriptions!!.getAsJsonArray("topics").map { it.asJsonObject.get("subscribed").asBoolean })
    }

    /** Registers [email], starts the app signed in and opens the Profile tab's subscriptions item. */
    private fun openSubscriptions(email: String): SubscriptionsActivity {
        // The registration's LiveData carries the data that becomes the stored token, so the app
        // starts signed in as this new account.
        val token = UserRepository(object : WebService {}, ApiClients.userService())
            .registerUser(NewUser(username = email, email = email, newPassword = "secret"))
        token.observeForever { }
        TestBackend.await { token.value?.status == LoadStatus.SUCCESS }
        SharedPreferencesHelper.saveNewToken(Token(token.value!!.data, null))
        val activity = start()
        activity.selectTab(R.id.navigation_profile_screen).requireView()
            .findViewById<View>(R.id.textview_profile_subscriptions)!!.performClick()
        // The subscriptions screen is built by hand from the intent that the item click started,
        // because Robolectric records started activities without launching them.
        return Robolectric.buildActivity(SubscriptionsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }
}
