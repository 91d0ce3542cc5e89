package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

object ToolbarNavigation {
    /**
     * On these destinations the toolbar shows no Up arrow.
     */
    val TOP_LEVEL_DESTINATIONS = setOf<Int>(
        ViewIds3.navigation_home_screen,
        ViewIds3.navigation_search_screen,
        ViewIds3.navigation_saves_screen,
        ViewIds3.navigation_owner_screen,
        ViewIds3.navigation_profile_screen
    )

    /**
     * A fallback that always returns false. It reports that nothing else handled the navigation.
     */
    object FalseSupplier : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }


    fun setupWithNavController(fragment: Fragment, toolbar: Toolbar) {
        val navController = NavHelper.findNavController(fragment)
        // Copied into a new HashSet so the configuration never shares the constant set.
        val topLevelDestinations = HashSet<Int>()
        topLevelDestinations.addAll(TOP_LEVEL_DESTINATIONS)
        val appBarConfiguration =
            ConditionalSet(topLevelDestinations, NavigateUpFallback())
        // The listener keeps the toolbar in step with the current destination. The click listener
        // handles Up with the same configuration.
        navController.addDestinationListener(ToolbarDestinationListener(toolbar, appBarConfiguration))
        toolbar.setNavigationOnClickListener(NavigateUpClickListener(navController, appBarConfiguration))
    }

}
