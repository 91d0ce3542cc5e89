/*
 * Declares how a screen registers and unregisters a callback that runs on tab reselection. The
 * callback is a function type, invoked without arguments.
 */
package com.zenrinia.immoweb.activity

/**
 * Lets the screen on top react to a reselection of its bottom navigation tab.
 */
interface NavigationCallbacks {
    fun setNavigationItemListener(itemSelectedListener: ConfigurableSupplier)

    fun removeNavigationItemListener(itemSelectedListener: ConfigurableSupplier)
}

/**
 * Called when the current tab is selected again (e.g. to scroll a list back to the top).
 */
interface ConfigurableSupplier : () -> Unit
