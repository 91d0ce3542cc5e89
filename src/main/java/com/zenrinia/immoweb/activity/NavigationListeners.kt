/*
 * Links a NavigationBarView and a NavController in both directions: tab taps navigate through
 * NavigationUI, and each destination change checks the matching tab. The bar is held weakly so the
 * controller's listener list does not keep a destroyed view alive.
 */
package com.zenrinia.immoweb.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * A tab selection navigates to the destination with the tab's id.
 */
class NavigationListener(private val navController: NavController) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returns false when no destination matches the item, so the bar leaves that tab
        // unselected.
        return NavigationUI.onNavDestinationSelected(item, navController)
    }
}

/**
 * Keeps the checked tab in step with the current destination; removes itself once the view is
 * gone.
 */
class DestinationListener(
    private val viewReference: WeakReference<NavigationBarView>,
    private val navController: NavController
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val view = viewReference.get()
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // hierarchy includes the destination's parent graphs, so a nested screen still checks
            // the tab of its graph.
            if (destination.hierarchy.any { it.id == item.itemId }) {
                item.isChecked = true
            }
        }
    }
}
