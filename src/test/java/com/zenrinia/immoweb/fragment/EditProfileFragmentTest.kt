/*
 * Tests the edit-profile form reached from the profile screen. It covers prefilling from the
 * stored user, the window insets on the app bar and content, saving a new first name, and refusing
 * an empty last name or an invalid phone number. setUp registers a fresh user on TestBackend with
 * only a username and email, then stores a richer user locally with names, a mobile number and a
 * Brussels address. The backend's copy therefore has no first name until a save succeeds, which
 * lets the last test show that nothing was sent. Answers arrive from background threads, so
 * waitFor and await poll the main looper.
 */
package com.zenrinia.immoweb.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import backend.TestBackend
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.ViewProfileActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.NewUserAddress
import com.zenrinia.library.model.PhoneNumbers
import com.zenrinia.library.model.Provided
import com.zenrinia.library.model.UserLocation
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.network.ApiSettings
import com.zenrinia.library.repository.UserRepository
import network.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.WebService
import unnamed.Resource
import unnamed.LoadStatus
import unnamed.Token

@RunWith(ManifestProvidersTestRunner::class)
class EditProfileFragmentTest {
    /**
     * Kept so tests can read the user back from the backend after a save, instead of trusting the
     * local copy.
     */
    private lateinit var repository: UserRepository
    private lateinit var userId: String
    private lateinit var email: String

    @Before
    fun setUp() {
        val backend = TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        repository = UserRepository(object : WebService {}, ApiClients.userService())
        email = TestBackend.newEmail("ann")
        // Blocks until registration leaves LOADING; its data is the token stored next.
        val token = repository.registerUser(NewUser(username = email, email = email)).await()
        SharedPreferencesHelper.saveNewToken(Token(token.data, null))
        userId = backend.users.values.single { it.data.get("username").asString == email }.id.toString()
        SharedPreferencesHelper.saveNewUser(NewUser(
            id = userId, email = email, firstName = "Ann", lastName = "Lee",
            phoneNumbers = listOf(PhoneNumbers("+32 470123456", "MOBILE", null, null)),
            location = UserLocation(null, null, NewUserAddress(Provided("BE", "1000", "Brussels", "Brussels", "Rue Haute 12 bte 3")), null)))
    }

    @After
    fun tearDown() {
        ApiSettings.baseUrl = null
    }

    /**
     * Idles once so the profile's views settle, taps edit, then idles again so the navigation has
     * run before the nav host is returned.
     */
    private fun openEditProfile(): Pair<ViewProfileActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(ViewProfileActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.button_viewprofile_edit)!!.performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment_viewprofile) as NavHostFragment
        return activity to host
    }

    private fun ViewProfileActivity.field(id: Int) = findViewById<EditText>(id)!!

    @Test
    fun theEditProfileActionOpensTheFormWithTheUsersData() {
        val (activity, host) = openEditProfile()
        assertEquals(R.id.editProfileFragment, host.navController.currentDestination!!.id)
        assertEquals("Ann", activity.field(R.id.edittext_editprofile_firstname).text.toString())
        assertEquals("Rue Haute", activity.field(R.id.edittext_editprofile_street).text.toString())
        assertEquals("12", activity.field(R.id.edittext_editprofile_number).text.toString())
        assertEquals("3", activity.field(R.id.edittext_editprofile_box).text.toString())
        assertEquals("1000", activity.field(R.id.edittext_editprofile_postalcode).text.toString())
        assertEquals("+32", activity.field(R.id.edittext_editprofile_mobilecode).text.toString())
        assertEquals("470123456", activity.field(R.id.edittext_editprofile_mobile).text.toString())
        // The window's bars: the app bar takes the top, the form the bottom (HttpTransportBackend).
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build()
        ViewCompat.dispatchApplyWindowInsets(activity.findViewById(R.id.appBarLayout)!!, insets)
        assertEquals(24, activity.findViewById<View>(R.id.appBarLayout)!!.paddingTop)
        assertEquals(48, activity.findViewById<View>(R.id.contentContainer)!!.paddingBottom)
    }

    @Test
    fun savingANewFirstNameGoesBackToTheProfileThatShowsItAndTheBackendKeepsIt() {
        val (activity, host) = openEditProfile()
        activity.field(R.id.edittext_editprofile_firstname).setText("Anna")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        // The form returns to the profile only after the save, so this waits rather than idling
        // once; the profile's name line then joins the new first name and the last name.
        waitFor { host.navController.currentDestination!!.id == R.id.viewProfileFragment }
        assertEquals("Anna Lee", activity.findViewById<android.widget.TextView>(R.id.textview_viewprofile_name)!!.text.toString())

        // Reads the user back from the backend, proving the save reached it.
        val saved = repository.getUser(userId).await().data!!
        assertEquals("Anna", saved.firstName)
        // Fields the form doesn't send (unset in the edited user) stay as they were.
        assertEquals(email, saved.username)
    }

    @Test
    fun anEmptyNameOrAnInvalidPhoneNumberIsRefusedAndNothingIsSent() {
        val (activity, host) = openEditProfile()
        activity.field(R.id.edittext_editprofile_firstname).setText("Anna")
        // An empty last name must get an error; the second attempt restores it and enters "abc" as
        // the phone number.
        activity.field(R.id.edittext_editprofile_lastname).setText("")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        idle()
        assertNotNull(activity.field(R.id.edittext_editprofile_lastname).error)

        activity.field(R.id.edittext_editprofile_lastname).setText("Lee")
        activity.field(R.id.edittext_editprofile_phone).setText("abc")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        idle()

        // The second attempt clears the last name's error and marks only the phone, and the form
        // stays open.
        assertNull(activity.field(R.id.edittext_editprofile_lastname).error)
        assertNotNull(activity.field(R.id.edittext_editprofile_phone).error)
        assertEquals(R.id.editProfileFragment, host.navController.currentDestination!!.id)
        // Registration sent no first name, so a null here shows that neither refused save reached
        // the backend.
        assertNull(repository.getUser(userId).await().data!!.firstName)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Alternates idling and 5 ms sleeps for up to 20 s, then asserts the condition so a timeout
     * fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /**
     * Waits up to 10 s for the first value that is not LOADING without asserting; if no value
     * arrived at all, last!! throws when it returns.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        val observer = Observer<Resource<T>> { last = it }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        while ((last == null || last!!.status == LoadStatus.LOADING) && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return last!!
    }
}
