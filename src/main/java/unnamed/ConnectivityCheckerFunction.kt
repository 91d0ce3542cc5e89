/*
 * Function-reference object that maps a Context to a connectivity checker. It returns a
 * network-backed checker when a ConnectivityManager exists and the network-state permission is
 * granted, and a fallback otherwise.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager

class ConnectivityCheckerFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionRefBase(arity, owner, name, signature, flags), Function1<Any?, Any?> {


    companion object {
        /**
         * Shared one-argument instance pointing at ConnectivityChecker; the signature string holds
         * its JVM method descriptor.
         */
        @JvmField
        val factory = ConnectivityCheckerFunction(1, ConnectivityCheckers::class.java, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1)
    }

    override fun invoke(context: Any?): Any? {
        // Looks up the service on the application context; an argument that is not a Context
        // throws ClassCastException.
        val context = (context as Context).applicationContext
        val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

        if (connectivityManager != null && ColorStateHelper.checkPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            // If the constructor throws, the exception is swallowed and the fallback checker is
            // returned.
            try {
                return NetworkConnectivityChecker(connectivityManager)
            } catch (e: Exception) {}
        }

        return FallbackConnectivityChecker
    }
}
