/*
 * Reselecting the current bottom-navigation tab calls MainActivity's navigationItemListener. When
 * no screen has set one, the reselect does nothing.
 */
package com.zenrinia.immoweb.activity

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/**
 * A reselected tab is passed to the listener the current screen registered, if any.
 */
class ReselectListener(private val activity: MainActivity) :
    NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        activity.navigationItemListener?.invoke()
    }
}
