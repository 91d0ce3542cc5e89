/*
 * Tests the change-password screen on two paths. When the two new passwords differ, the screen
 * refuses the input before any request is made. Against a test backend, a wrong current password
 * leaves the stored password unchanged and the right one replaces it. The first test installs a
 * FakeUserService and opens the fragment alone in the profile graph. The second registers a real
 * user through UserRepository, stores its token and user in shared preferences, and reaches the
 * screen from the profile activity's button. tearDown clears ApiSettings.baseUrl so the next test
 * does not inherit this backend's address.
 */
package com.zenrinia.immoweb.fragment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.TestBackend
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.ViewProfileActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.network.ApiSettings
import com.zenrinia.library.repository.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import service.WebService
import unnamed.LoadStatus
import unnamed.Token

@RunWith(ManifestProvidersTestRunner::class)
class ChangePasswordFragmentTest {

    @After
    fun tearDown() {
        ApiSettings.baseUrl = null
    }

    /**
     * Types into the EditText with this id under the receiver view; the !! fails the test at once
     * if the layout has no such field.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    @Test
    fun differingNewPasswordsAreRefusedWithoutACall() {
        // The fake answers 204 to every call, so nothing on the server side can refuse the change;
        // an empty calls list can only mean the fragment's own check stopped the request.
        val backend = FakeUserService(204).also { it.install() }
        SharedPreferencesHelper.saveNewUser(NewUser(id = "u1", email = "a@b.example"))
        val view = ProfileGraphHost.open(R.id.changePasswordFragment).second.requireView()
        view.type(R.id.edittext_changepassword_old, "old")
        view.type(R.id.edittext_changepassword_new, "new1")
        view.type(R.id.edittext_changepassword_confirm, "new2")
        // The new password "new1" and its confirmation "new2" differ, so the error text must show
        // and no service method may have been called.
        view.findViewById<View>(R.id.actionButton)!!.performClick()

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.textview_changepassword_error)!!.visibility)
        assertTrue(backend.calls.isEmpty())
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedWithTheErrorThenTheRightOneChangesIt() {
        val backend = TestBackend.start()
        val email = TestBackend.newEmail("pat")
        // The WebService is an empty object, so only the user service talks to the backend.
        // registerUser returns LiveData, and the empty observeForever keeps it active so the
        // request runs. The await then polls until the status is SUCCESS; its data becomes the
        // saved token.
        val registered = UserRepository(object : WebService {}, ApiClients.userService())
            .registerUser(NewUser(username = email, email = email, newPassword = "Right-1"))
        registered.observeForever { }
        TestBackend.await { registered.value?.status == LoadStatus.SUCCESS }
        SharedPreferencesHelper.saveNewToken(Token(registered.value!!.data, null))
        // Finds the backend's record for this username; single fails the test if registration
        // produced no record or more than one.
        val user = backend.users.values.single { it.data.get("username").asString == email }
        SharedPreferencesHelper.saveNewUser(NewUser(id = user.id.toString(), email = email))
        val activity = Robolectric.buildActivity(ViewProfileActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.button_viewprofile_changepassword)!!.performClick()
        // Runs the queued navigation so the change-password fields exist before their root view is
        // read.
        ShadowLooper.idleMainLooper()
        val view = activity.findViewById<View>(R.id.edittext_changepassword_old)!!.rootView
        // Fills in the given current password and the same new password twice, then presses the
        // action button; because the confirmation matches, only the backend can refuse the
        // request.
        fun send(current: String) {
            view.type(R.id.edittext_changepassword_old, current)
            view.type(R.id.edittext_changepassword_new, "New-2")
            view.type(R.id.edittext_changepassword_confirm, "New-2")
            view.findViewById<View>(R.id.actionButton)!!.performClick()
        }

        send("Wrong-1")
        // The backend's refusal of "Wrong-1" shows up as the generic error snackbar, and the
        // record still holds "Right-1".
        TestBackend.await { activity.snackbarText() == activity.getString(R.string.something_went_wrong) }
        assertEquals("Right-1", user.password)

        send("Right-1")
        // With "Right-1" as the current password, the backend record changes to "New-2".
        TestBackend.await { user.password == "New-2" }
    }

    /**
     * Returns null while no snackbar is showing, so the await above keeps polling instead of
     * throwing.
     */
    private fun Activity.snackbarText() = findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
