/*
 * Launches MainActivity under Robolectric and drives its NavHostFragment through the bottom
 * navigation. A tab's page must show a toolbar with no navigation icon, a page opened from the
 * profile tab must show one, and clicking that icon must bring the nav controller back to the
 * profile destination. The local page() idles the main looper before every look-up, so each check
 * reads the fragment that navigation has just shown.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ToolbarNavigation's rule: the bottom-navigation tabs show no Up arrow, the pages under them do. */
@RunWith(ManifestProvidersTestRunner::class)
class ToolbarNavigationTest {

    @Test
    fun aTabShowsNoUpArrowAndAPageUnderItGoesBackUp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction(Intent.ACTION_MAIN)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        fun page(): View {
            // Navigation commits its fragment transaction asynchronously, so the queued
            // main-looper tasks run first; otherwise primaryNavigationFragment can still be the
            // previous page.
            shadowOf(activity.mainLooper).idle()
            return host.childFragmentManager.primaryNavigationFragment!!.requireView()
        }

        activity.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_saves_screen
        assertNull(page().findViewById<Toolbar>(R.id.toolbar)!!.navigationIcon)

        activity.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_profile_screen
        page().findViewById<View>(R.id.sellingOptionsContainer)!!.performClick()
        val toolbar = page().findViewById<Toolbar>(R.id.toolbar)!!
        assertNotNull(toolbar.navigationIcon)

        // Toolbar holds its navigation icon in an ImageButton child, and clicking it runs the Up
        // action. first throws if there is none, which fails the test.
        toolbar.children.first { it is ImageButton }.performClick()
        shadowOf(activity.mainLooper).idle()
        // Up must land on the tab the page was opened from. The same id serves both as the
        // selected menu item above and as the destination here.
        assertEquals(R.id.navigation_profile_screen, host.navController.currentDestination?.id)
    }
}
