/*
 * Listens for the security provider install and acts only on failure, passing the error code to
 * the shared reporter; success is ignored.
 */
package unnamed

import android.content.Intent
import com.google.android.gms.security.ProviderInstaller

class ProviderInstallCallback : ProviderInstaller.ProviderInstallListener {
    override fun onProviderInstallFailed(i: Int, intent: Intent?) {
        ProviderInstallReporter.instance.reportFailure(i)
    }

    override fun onProviderInstalled() {
        // Do nothing
    }
}
