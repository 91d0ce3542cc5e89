// Stand-in for the app's bridge to the OptOut SDK (nl.selsaren OptOutAdvertising.initialize, built by the optout part).
package unnamed

import android.content.Context

object OptOutSdk {
    var publisherId: String? = null
        private set

    /**
     * Keeps the publisher id and reports whether the SDK was started, once only.
     */
    fun initialize(context: Context, publisherId: String, lazyLoadingOffset: Int, gpsEnabled: Boolean): Boolean {
        if (this.publisherId != null) return false
        this.publisherId = publisherId
        return true
    }
}
