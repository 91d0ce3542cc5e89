package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.zenrinia.immoweb.R

/**
 * Keeps a fragment's toolbar in step with the navigation: the bottom-navigation tabs show no Up
 * arrow, other destinations do.
 */
fun Fragment.setupWithNavController(toolbar: Toolbar) {
    val navController = NavHostFragment.findNavController(this)
    val topLevelDestinations = hashSetOf(
        R.id.navigation_home_screen,
        R.id.navigation_search_screen,
        R.id.navigation_saves_screen,
        R.id.navigation_owner_screen,
        R.id.navigation_profile_screen
    )
    NavigationUI.setupWithNavController(toolbar, navController, AppBarConfiguration.Builder(topLevelDestinations).build())
}
