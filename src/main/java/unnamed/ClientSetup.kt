package unnamed

import android.app.Application
import android.content.Context
import be.pellatix.advertising.banner.config.Platform
import kotlinx.coroutines.withContext

/**
 * Holds what the SDK setup works with.
 * @param application The application for which the SDK is set up
 * @param platform The app platform
 * @param settings The settings used by the client
 */
internal class ClientSetup(
    private val application: Application,
    private val platform: Platform,
    private val settings: ClientSettings,
) {
    private val dispatcher: Dispatchers = Dispatchers

    /**
     * Runs the config fetch for the given context on the secondary dispatcher and returns its outcome.
     */
    suspend fun fetchConfig(context: Context): Outcome<ClientConfig?> {
        // The caller suspends until the block finishes on the secondary dispatcher.
        return withContext(dispatcher.secondaryDispatcher) {
            // The value of this call is what fetchConfig returns.
            ClearCacheJob(context)
        }
    }

    companion object
}
