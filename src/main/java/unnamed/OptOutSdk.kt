/*
 * Starts the OptOut SDK at most once. publisherId doubles as the started flag and is set only
 * after a successful start, and @Synchronized keeps concurrent callers from starting the SDK
 * twice.
 */
package unnamed

import android.content.Context
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising

/**
 * The app's bridge to the OptOut SDK, which may be initialized only once.
 */
object OptOutSdk {
    var publisherId: String? = null
        private set

    /**
     * Starts the OptOut SDK with the config's publisher id, lazy loading offset and GPS flag, and
     * reports whether it runs. Later calls keep the first start and report it again.
     */
    @Synchronized
    fun initialize(context: Context, publisherId: String, lazyLoadingOffset: Int, gpsEnabled: Boolean): Boolean {
        // Once the SDK is started, later calls return true without using their arguments. A failed
        // start leaves publisherId null, so a later call tries again.
        if (this.publisherId != null) return true
        // A callback is passed because the init config is applied off the main thread.
        val started = runCatching {
            OptOutAdvertising.initialize(context, publisherId, lazyLoadingOffset, gpsEnabled) {}
        }
        // A throw during start is logged here and then reported to the caller as false.
        started.exceptionOrNull()?.let { AdLogger.log("OptOut initialization failed: ${it.message}") }
        if (started.isSuccess) this.publisherId = publisherId
        return started.isSuccess
    }
}
