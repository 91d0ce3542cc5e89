/*
 * Delegates the online check to NetworkUtils.isNetworkAvailable, so callers get whatever that
 * helper reports.
 */
package com.zenrinia.immoweb.activity

import android.content.Context
import network.NetworkUtils

/**
 * Whether the device is online, as NetworkUtils (initialised by the application) knows it.
 */
object ConnectivityHelper {
    fun isOnline(context: Context): Boolean {
        return NetworkUtils.isNetworkAvailable()
    }
}
