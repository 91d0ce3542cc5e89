package com.zenrinia.immoweb.fragment

import android.view.View
import android.widget.EditText
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(ManifestProvidersTestRunner::class)
class ChangePasswordFragmentTest {
    private val backend = FakeUserService(204)

    @Before
    fun setUp() {
        backend.install()
        SharedPreferencesHelper.saveNewUser(NewUser(id = "u1", email = "a@b.example"))
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    @Test
    fun differingNewPasswordsAreRefusedWithoutACall() {
        val view = ProfileGraphHost.open(R.id.changePasswordFragment).second.requireView()
        view.type(R.id.edittext_changepassword_old, "old")
        view.type(R.id.edittext_changepassword_new, "new1")
        view.type(R.id.edittext_changepassword_confirm, "new2")
        view.findViewById<View>(R.id.actionButton)!!.performClick()

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.textview_changepassword_error)!!.visibility)
        assertTrue(backend.calls.isEmpty())
    }

    @Test
    fun aValidFormSendsTheOldAndNewPasswordForTheStoredUser() {
        val view = ProfileGraphHost.open(R.id.changePasswordFragment).second.requireView()
        view.type(R.id.edittext_changepassword_old, "old")
        view.type(R.id.edittext_changepassword_new, "new1")
        view.type(R.id.edittext_changepassword_confirm, "new1")
        view.findViewById<View>(R.id.actionButton)!!.performClick()
        ShadowLooper.idleMainLooper()

        val (name, args) = backend.calls.single()
        assertEquals("updateUser", name)
        assertEquals("u1", args[0])
        val sent = args[1] as NewUser
        assertEquals("old", sent.oldPassword)
        assertEquals("new1", sent.newPassword)
    }
}
