/*
 * Tests the log-in flow as it is reached from MainActivity's profile tab. open builds
 * MainActivity, selects the profile tab, clicks the sign-in button and builds whatever activity
 * that click started, handing it to LoginScreenDriver for the Compose screen. Each test runs
 * against a backend user registered in setUp, with no stored session token, and types, clicks
 * labels and waits through the driver's helpers. Results are read from SharedPreferencesHelper's
 * token, the activity's result code and finishing state, and the backend's recorded password
 * resets.
 */
package com.zenrinia.feature.authentication.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.TestBackend
import com.zenrinia.feature.authentication.ui.LoginScreenDriver.await
import com.zenrinia.feature.authentication.ui.LoginScreenDriver.click
import com.zenrinia.feature.authentication.ui.LoginScreenDriver.logIn
import com.zenrinia.feature.authentication.ui.LoginScreenDriver.texts
import com.zenrinia.feature.authentication.ui.LoginScreenDriver.type
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.network.ApiSettings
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
import org.robolectric.shadows.ShadowDialog

/** The log-in screens as the profile tab opens them, against the local backend. */
@RunWith(ManifestProvidersTestRunner::class)
class AuthenticationActivityTest {
    private lateinit var email: String

    @Before
    fun setUp() {
        TestBackend.start()
        // register returns the address the user was created under; the tests log in with it and
        // the password given here.
        email = TestBackend.register("eva", "secret")
        // Clearing the token makes every test start logged out, so any token found later came from
        // this test's log-in.
        SharedPreferencesHelper.saveNewToken(null)
    }

    @After
    fun tearDown() {
        ApiSettings.baseUrl = null
    }

    private fun open(): AuthenticationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction(Intent.ACTION_MAIN)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_profile_screen
        // Selecting the tab switches fragments only when the main looper runs, hence the idle
        // before looking up the sign-in button.
        shadowOf(main.mainLooper).idle()
        main.findViewById<View>(R.id.button_profile_signin)!!.performClick()
        // Robolectric records started activities instead of launching them; the recorded intent is
        // turned into a real activity by LoginScreenDriver.open.
        val started = shadowOf(main).nextStartedActivity
        return LoginScreenDriver.open(started)
    }

    @Test
    fun aWrongPasswordIsRefusedThenTheRightOneStoresTheSession() {
        val activity = open()

        activity.logIn(email, "wrong")
        // The refusal message appears asynchronously, so await polls the screen's texts for it.
        await { "Wrong email or password" in activity.texts() }
        // A refused attempt stores no session token.
        assertNull(SharedPreferencesHelper.getNewToken())

        activity.logIn(email, "secret")
        await { activity.isFinishing }
        // The screen reports success to its caller with RESULT_OK before it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(SharedPreferencesHelper.getNewToken())
    }

    @Test
    fun forgotPasswordSendsTheResetRequest() {
        val activity = open()
        activity.click("Forgot your password?")
        activity.type(email)
        activity.click("Submit")
        // single fails if the address matches no user or more than one, so the user checked is the
        // one registered in setUp.
        val user = TestBackend.backend.users.values.single { it.data.get("username").asString == email }
        await { user.passwordResets.isNotEmpty() }
        // The e-mail-sent dialog; its OK closes the screen.
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog is what closes the screen, so finishing is only awaited after the
        // OK click.
        await { activity.isFinishing }
    }

    @Test
    fun theCloseButtonLeaves() {
        val activity = open()
        activity.click("Close")
        // Checked without await, since click already pumps frames after invoking the action.
        assertTrue(activity.isFinishing)
    }
}
