/*
 * init fetches the ConnectivityManager and reads a first value into a cached flag. startMonitoring
 * then registers a callback that keeps the flag current, and isNetworkAvailable reads the flag.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Knows whether the device is online: read once at init, then kept current by a network callback
 * once monitoring has started.
 */
object NetworkUtils {
    private var connectivityManager: ConnectivityManager? = null

    @Volatile
    private var available = false

    fun init(context: Context) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        available = readAvailability()
    }

    /**
     * Must follow init: while connectivityManager is still null, no callback is registered and the
     * flag keeps its init value.
     */
    fun startMonitoring() {
        connectivityManager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                available = true
            }

            override fun onLost(network: Network) {
                // Re-reads instead of setting false, since another network may still be active
                // after one is lost.
                available = readAvailability()
            }
        })
    }

    /**
     * A false cache is checked against a fresh read, so a missed onAvailable does not report the
     * device as offline.
     */
    fun isNetworkAvailable(): Boolean = available || readAvailability()

    @Suppress("DEPRECATION")
    private fun readAvailability(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (capabilities != null) {
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        return manager.activeNetworkInfo?.isConnected == true
    }
}
