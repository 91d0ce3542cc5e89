/*
 * Reports whether the currently active network has the internet capability.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkConnectivityChecker(val connectivityManager: ConnectivityManager) :
  ConnectivityChecker {

  override fun hasInternetConnection(): Boolean {
    val networkCapabilities = connectivityManager
      .getNetworkCapabilities(connectivityManager.activeNetwork)
    // No active network or no capability data gives null here, which is reported as false.
    return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
  }
}
