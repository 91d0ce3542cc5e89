package com.zenrinia.library.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.TestBackend
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.R
import com.zenrinia.library.common.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(ManifestProvidersTestRunner::class)
class LoginActivityTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        TestBackend.start()
        email = TestBackend.register("jan", "secret")
        SharedPreferencesHelper.saveNewToken(null)
    }

    private fun start(intent: Intent = Intent()): LoginActivity {
        intent.setClass(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    private fun LoginActivity.logIn(email: String, password: String) {
        requireViewById<EditText>(R.id.login_email).setText(email)
        requireViewById<EditText>(R.id.login_password).setText(password)
        requireViewById<View>(R.id.login_button).performClick()
    }

    @Test
    fun validCredentialsStoreTheTokenAndFinishWithOk() {
        val activity = start()
        activity.logIn(email, "secret")
        TestBackend.await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val token = SharedPreferencesHelper.getNewToken()?.jwtToken
        assertEquals("Bearer", token?.tokenType)
        assertEquals(3, token?.token?.split('.')?.size)
        assertTrue(!token?.refreshToken.isNullOrEmpty())
    }

    @Test
    fun wrongCredentialsShowTheErrorAndStay() {
        val activity = start()
        activity.logIn(email, "wrong")
        val error = activity.requireViewById<TextView>(R.id.login_error)
        TestBackend.await { error.visibility == View.VISIBLE }

        assertEquals(activity.getString(R.string.auth_error_wrong_credentials), error.text.toString())
        assertFalse(activity.isFinishing)
        assertEquals(null, SharedPreferencesHelper.getNewToken())
    }

    @Test
    fun blankPasswordSendsNothing() {
        val activity = start()
        activity.logIn(email, "")
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.requireViewById<TextView>(R.id.login_error).visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun emailExtraIsPrefilled() {
        val activity = start(Intent().putExtra("extra_email", "jan@example.be"))

        assertEquals("jan@example.be", activity.requireViewById<EditText>(R.id.login_email).text.toString())
    }

    @Test
    fun closingFromTheToolbarReturns78() {
        val activity = start(Intent().putExtra("extra_login_on_app_start", true))
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))

        assertTrue(activity.isFinishing)
        assertEquals(78, shadowOf(activity).resultCode)
    }
}
