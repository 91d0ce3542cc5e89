// Stand-in for the Prebid Mobile SDK's PrebidMobile entry point (org.prebid:prebid-mobile-sdk), which no registry here serves.
package org.prebid.mobile

import android.content.Context
import org.prebid.mobile.api.data.InitializationStatus

object PrebidMobile {
    @JvmStatic
    var prebidServerAccountId: String? = null
        private set

    @JvmStatic
    var prebidServerHost: Host? = null
        private set

    private var initialized = false

    @JvmStatic
    fun setPrebidServerAccountId(accountId: String?) {
        prebidServerAccountId = accountId
    }

    @JvmStatic
    fun setPrebidServerHost(host: Host) {
        prebidServerHost = host
    }

    @JvmStatic
    fun isSdkInitialized(): Boolean = initialized

    /**
     * Marks the SDK as started and reports success to the listener.
     */
    @JvmStatic
    fun initializeSdk(context: Context, listener: SdkInitializationListener?) {
        // Reports success at once here; Prebid first checks the server's status and can report
        // FAILED.
        initialized = true
        listener?.onInitializationComplete(InitializationStatus.SUCCEEDED)
    }
}
