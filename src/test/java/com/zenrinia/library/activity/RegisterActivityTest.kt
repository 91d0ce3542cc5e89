package com.zenrinia.library.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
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
    fun setUp() = UserApiServer.start()

    private fun RegisterActivity.fill(first: String, last: String, email: String, password: String) {
        requireViewById<EditText>(R.id.register_first_name).setText(first)
        requireViewById<EditText>(R.id.register_last_name).setText(last)
        requireViewById<EditText>(R.id.register_email).setText(email)
        requireViewById<EditText>(R.id.register_password).setText(password)
        requireViewById<View>(R.id.register_button).performClick()
    }

    @Test
    fun createsTheAccountAndKeepsItsToken() {
        UserApiServer.answer = UserApiServer.Answer(201, """{"token":"jwt-new"}""")
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.fill("Jan", "Peeters", "jan@example.be", "secret")
        UserApiServer.await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("jwt-new", SharedPreferencesHelper.getNewToken()?.jwtToken?.token)
        val request = UserApiServer.requests.single()
        assertEquals("/users", request.path)
        assertTrue(request.body, request.body.contains("\"email\":\"jan@example.be\""))
    }

    @Test
    fun invalidFormMarksTheFieldsAndSendsNothing() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.fill("Jan", "", "not-an-email", "secret")

        assertNull(activity.requireViewById<EditText>(R.id.register_first_name).error)
        assertEquals(activity.getString(R.string.auth_error_required),
            activity.requireViewById<EditText>(R.id.register_last_name).error?.toString())
        assertEquals(activity.getString(R.string.auth_error_email),
            activity.requireViewById<EditText>(R.id.register_email).error?.toString())
        assertTrue(UserApiServer.requests.isEmpty())
    }
}
