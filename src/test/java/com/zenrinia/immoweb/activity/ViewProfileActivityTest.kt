/*
 * Checks ViewProfileActivity under Robolectric against a user who is stored in shared preferences
 * before each test. start() builds the activity and idles the main looper so the navigation graph
 * settles. It then returns the NavHostFragment, whose controller the tests read to see which
 * destination is shown. One test reads the name and email views, and the other follows the
 * change-password button and then system back.
 */
package com.zenrinia.immoweb.activity

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(ManifestProvidersTestRunner::class)
class ViewProfileActivityTest {

    @Before
    fun setUp() {
        // This runs before any activity is built, so the profile screen reads this user. The
        // expected name is the first and last names joined by one space.
        SharedPreferencesHelper.saveNewUser(NewUser(id = "u1", email = "ann@b.example", firstName = "Ann", lastName = "Lee"))
    }

    private fun start(): Pair<ViewProfileActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(ViewProfileActivity::class.java).setup().get()
        // Idling applies the navigation host's first destination before the host is looked up and
        // read.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment_viewprofile) as NavHostFragment
        return activity to host
    }

    @Test
    fun showsTheStoredUsersNameAndEmail() {
        val (activity, host) = start()
        assertEquals(R.id.viewProfileFragment, host.navController.currentDestination!!.id)
        assertEquals("Ann Lee", activity.findViewById<TextView>(R.id.textview_viewprofile_name)!!.text.toString())
        assertEquals("ann@b.example", activity.findViewById<TextView>(R.id.textview_viewprofile_email)!!.text.toString())
    }

    @Test
    fun changePasswordOpensItsScreenWhichSystemBackLeavesForTheProfile() {
        val (activity, host) = start()
        activity.findViewById<View>(R.id.button_viewprofile_changepassword)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.changePasswordFragment, host.navController.currentDestination!!.id)
        // Back goes through the dispatcher, so the navigation host pops back to the profile
        // destination instead of finishing the activity, which isFinishing then confirms.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.viewProfileFragment, host.navController.currentDestination!!.id)
        assertFalse(activity.isFinishing)
    }
}
