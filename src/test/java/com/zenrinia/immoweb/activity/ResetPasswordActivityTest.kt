/*
 * Runs ResetPasswordActivity against TestBackend with the connectivity state shadowed to have
 * internet. The manifest routes an update-password link to the activity. A real reset token from
 * the backend opens a session, and submitting a matching new password finishes the activity, shows
 * a toast and lets a later login succeed with it. A mismatched confirmation sets a field error,
 * and a malformed token stores no token and shows a snackbar. waitFor polls the main looper for up
 * to 20 seconds, and await turns a repository LiveData into its first Resource that is not
 * loading.
 */
package com.zenrinia.immoweb.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.LiveData
import backend.TestBackend
import com.google.android.material.textfield.TextInputLayout
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.data.apis.LoginInfo
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import network.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import service.WebService
import unnamed.AuthApi
import unnamed.Resource
import unnamed.LoadStatus

/** A password-reset link opens ResetPasswordActivity; its session sends the new password. */
@RunWith(ManifestProvidersTestRunner::class)
class ResetPasswordActivityTest {
    /**
     * Started in a field initializer, so it runs for each test instance JUnit creates, once per
     * test.
     */
    private val backend = TestBackend.start()
    private lateinit var repository: UserRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network the internet capability before NetworkUtils.init is called, so
        // that state is in place when it is initialised.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        repository = UserRepository(object : WebService {}, ApiClients.userService())
        // Starting signed out means any token seen later can only come from the reset link's
        // session.
        SharedPreferencesHelper.saveNewToken(null)
    }

    /**
     * The reset jwt travels as the jwt query parameter of the link.
     */
    private fun link(jwt: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.realestate.example/update-password?jwt=$jwt"))

    @Test
    fun theResetLinkIsHandledByTheResetScreen() {
        // Resolving through the package manager tests the manifest's intent filter rather than
        // starting the activity directly.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link("x"), 0)
        assertEquals(ResetPasswordActivity::class.java.name, resolved!!.activityInfo.name)
    }

    @Test
    fun theLinkSetsTheNewPasswordAndLogInWorksWithIt() {
        val email = TestBackend.register("rita", "forgotten")
        // Requests a reset on the backend and waits until the request is no longer loading.
        repository.requestPasswordReset(email, "https://www.realestate.example/update-password").await()
        // The backend keeps the reset it issued on the user's record; single() also checks that
        // exactly one was issued.
        val jwt = backend.users.values.single { it.data.get("username").asString == email }.passwordResets.single().get("jwt").asString

        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, link(jwt)).setup().get()
        // The activity exchanges the link's jwt for a session token asynchronously; waiting until
        // it is stored keeps submit from running without a session.
        waitFor { SharedPreferencesHelper.getNewToken()?.jwtToken?.token != null }
        activity.findViewById<EditText>(R.id.edittext_resetpassword_password)!!.setText("remembered")
        activity.findViewById<EditText>(R.id.edittext_resetpassword_confirmpassword)!!.setText("remembered")
        activity.findViewById<android.view.View>(R.id.button_resetpassword_submit)!!.performClick()
        // Finishing the activity is the sign that the new password was accepted.
        waitFor { activity.isFinishing }

        assertEquals(activity.getString(R.string.new_password_saved), ShadowToast.getTextOfLatestToast())
        // A fresh login with the new password, made outside the activity, shows the backend really
        // changed it.
        val login = AuthApi.create().login(LoginInfo(email, "remembered"))
        login.observeForever { }
        TestBackend.await { login.value != null }
        assertTrue(login.value!!.isSuccessful)
    }

    @Test
    fun differentConfirmationIsRefused() {
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, link("x")).setup().get()
        activity.findViewById<EditText>(R.id.edittext_resetpassword_password)!!.setText("one")
        activity.findViewById<EditText>(R.id.edittext_resetpassword_confirmpassword)!!.setText("two")
        activity.findViewById<android.view.View>(R.id.button_resetpassword_submit)!!.performClick()
        // Idling runs the work posted by the click before the field error is read.
        idle()
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.textinputlayout_resetpassword_confirmpassword)!!.error)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aBadTokenOpensNoSessionAndSavingShowsTheError() {
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, link("not.a.token")).setup().get()
        // There is no positive condition to wait for with a bad token, so the test sleeps briefly
        // and idles to let the failed exchange come back.
        Thread.sleep(300); idle()
        activity.findViewById<EditText>(R.id.edittext_resetpassword_password)!!.setText("remembered")
        activity.findViewById<EditText>(R.id.edittext_resetpassword_confirmpassword)!!.setText("remembered")
        activity.findViewById<android.view.View>(R.id.button_resetpassword_submit)!!.performClick()
        idle()
        // The bad token leaves no session token stored, so submitting goes to the error path.
        assertEquals(null, SharedPreferencesHelper.getNewToken()?.jwtToken?.token)
        assertFalse(activity.isFinishing)
        val snackbarText = activity.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertEquals(activity.getString(R.string.something_went_wrong), snackbarText.text.toString())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // The condition is checked before each idle. Once the deadline passes the loop stops, and
        // the final assertTrue reports the timeout as a failure.
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        observeForever { }
        // Any status other than LOADING ends the wait, so a failed load is returned too and left
        // for the caller to check.
        waitFor { value != null && value!!.status != LoadStatus.LOADING }
        return value!!
    }
}
