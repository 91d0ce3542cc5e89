/*
 * Tests that the deactivate screen sends the stored user with active flipped, opens MainActivity
 * when the request succeeds and stays on the screen when it fails. A FakeUserService that answers
 * with a chosen status code stands in for the real service and records each call. The stored
 * user's active flag decides the button's action: after a successful deactivation the stored user
 * is inactive, so reopening the screen offers reactivation, and reactivating writes active back as
 * true.
 */
package com.zenrinia.immoweb.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(ManifestProvidersTestRunner::class)
class DeactivateAccountFragmentTest {

    private fun Fragment.tap() {
        requireView().findViewById<View>(R.id.actionButton)!!.performClick()
        // The resource hands the answer to a background thread, then back to the main thread.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Returns the fake, so a test can read the recorded calls, and the activity, so it can read
     * which activity was started.
     */
    private fun openAndTap(code: Int): Pair<FakeUserService, android.app.Activity> {
        val backend = FakeUserService(code).also { it.install() }
        SharedPreferencesHelper.saveNewUser(NewUser(id = "u1", active = true))
        val (activity, fragment) = ProfileGraphHost.open(R.id.deactivateAccountFragment)
        fragment.tap()
        return backend to activity
    }

    @Test
    fun deactivatingAnActiveAccountSendsItInactiveGoesHomeAndTheScreenThenOffersReactivation() {
        val (backend, activity) = openAndTap(204)

        // single fails if the tap sent no request or more than one; args[1] is the second argument
        // of updateUser, the user that was sent.
        val (name, args) = backend.calls.single()
        assertEquals("updateUser", name)
        assertEquals(false, (args[1] as NewUser).active)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A second host reads the stored user that the successful deactivation left inactive, so
        // its button must read as reactivation.
        val again = ProfileGraphHost.open(R.id.deactivateAccountFragment).second
        val button = again.requireView().findViewById<TextView>(R.id.actionButton)!!
        assertEquals(again.getString(R.string.profile_reactivate_account), button.text.toString())
        again.tap()
        assertEquals(true, (backend.calls.last().second[1] as NewUser).active)
        assertEquals(true, SharedPreferencesHelper.getNewUser()!!.active)
    }

    @Test
    fun aFailedRequestStaysOnTheScreen() {
        // A 500 answer carries the fake's "failed" message, so no next activity is recorded.
        val (_, activity) = openAndTap(500)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
