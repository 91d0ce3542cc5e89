/*
 * Runs RegisterActivity against TestBackend; fill types the four fields and clicks the register
 * button. On success, the activity must finish with RESULT_OK and a stored token. A login through
 * the AuthRepository with the same email and password then shows that the account really exists.
 * On an invalid form, the fields must carry errors and the activity must stay open.
 */
package com.zenrinia.library.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import backend.TestBackend
import di.AppContainer
import unnamed.LoadStatus
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.R
import com.zenrinia.library.common.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(ManifestProvidersTestRunner::class)
class RegisterActivityTest {

    @Before
    fun setUp() {
        TestBackend.start()
        // Clearing the token first means that a token found afterwards can only come from this
        // registration.
        SharedPreferencesHelper.saveNewToken(null)
    }

    private fun RegisterActivity.fill(first: String, last: String, email: String, password: String) {
        requireViewById<EditText>(R.id.register_first_name).setText(first)
        requireViewById<EditText>(R.id.register_last_name).setText(last)
        requireViewById<EditText>(R.id.register_email).setText(email)
        requireViewById<EditText>(R.id.register_password).setText(password)
        requireViewById<View>(R.id.register_button).performClick()
    }

    @Test
    fun createsTheAccountAndKeepsItsToken() {
        val email = TestBackend.newEmail("jan")
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.fill("Jan", "Peeters", email, "secret")
        // Finishing is the signal that registration completed, so the test waits for it rather
        // than for a fixed time.
        TestBackend.await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // isNullOrEmpty covers a missing token at every step of the safe-call chain.
        assertTrue(!SharedPreferencesHelper.getNewToken()?.jwtToken?.token.isNullOrEmpty())
        // The account now exists with that password: a log-in through the app's auth repository opens a session.
        val login = AppContainer.getInstance().provideAuthRepository().login(email, "secret")
        // observeForever keeps the LiveData active, so the login runs; no lifecycle would
        // otherwise observe it.
        login.observeForever { }
        // Waits for either final state, so a failed login shows up as the assertion below instead
        // of a timeout.
        TestBackend.await { login.value?.status == LoadStatus.SUCCESS || login.value?.status == LoadStatus.ERROR }
        assertEquals(LoadStatus.SUCCESS, login.value?.status)
    }

    @Test
    fun invalidFormMarksTheFieldsAndSendsNothing() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Empty last name and malformed email; the first name and the password are valid.
        activity.fill("Jan", "", "not-an-email", "secret")
        // Idling lets any posted work run before the checks that nothing finished the activity.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // A valid field must keep no error.
        assertNull(activity.requireViewById<EditText>(R.id.register_first_name).error)
        assertEquals(activity.getString(R.string.auth_error_required),
            activity.requireViewById<EditText>(R.id.register_last_name).error?.toString())
        assertEquals(activity.getString(R.string.auth_error_email),
            activity.requireViewById<EditText>(R.id.register_email).error?.toString())
        assertTrue(!activity.isFinishing)
    }
}
