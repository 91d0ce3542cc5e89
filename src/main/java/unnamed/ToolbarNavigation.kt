/*
 * Binds a fragment's toolbar to the fragment's navigation controller. The five main screens are
 * top-level destinations with no up arrow, and other destinations show up navigation.
 */
package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.zenrinia.immoweb.R

object ToolbarNavigation {
    val TOP_LEVEL_DESTINATIONS = setOf<Int>(
        R.id.navigation_home_screen,
        R.id.navigation_search_screen,
        R.id.navigation_saves_screen,
        R.id.navigation_owner_screen,
        R.id.navigation_profile_screen
    )

    /**
     * Always answers false. The builder's fallback lambda returns this result, so up navigation
     * past the start counts as not handled.
     */
    object FalseSupplier : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }


    fun setupWithNavController(fragment: Fragment, toolbar: Toolbar) {
        val navController = NavHostFragment.findNavController(fragment)
        val topLevelDestinations = HashSet<Int>()
        topLevelDestinations.addAll(TOP_LEVEL_DESTINATIONS)
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setFallbackOnNavigateUpListener { FalseSupplier() }.build()
        // NavigationUI keeps the toolbar title and navigation icon in step with the current
        // destination. It also routes the navigation icon to navigateUp with this configuration.
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
    }

}

/** The form the fragments call it in (`setupWithNavController(toolbar)`). */
fun Fragment.setupWithNavController(toolbar: Toolbar) = ToolbarNavigation.setupWithNavController(this, toolbar)
