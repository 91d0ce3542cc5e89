package unnamed

import android.app.Application
import android.content.Context
import be.pellatix.advertising.banner.config.Platform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Holds what the SDK setup works with.
 * @param application The application for which the SDK is set up
 * @param platform The app platform
 * @param settings The settings used by the client
 */
class ClientSetup(
    val application: Application,
    val platform: Platform,
    val settings: Json,
) {
    private val dispatcher: Dispatchers = Dispatchers

    /**
     * Runs the config fetch for the given context on the secondary dispatcher and returns its outcome.
     */
    suspend fun fetchConfig(context: Context): Result<Boolean> {
        // The caller suspends until the block finishes on the secondary dispatcher.
        return withContext(dispatcher.IO) {
            // The value of this call is what fetchConfig returns.
            ClearCacheJob(context).run()
        }
    }

    /**
     * Writes the fetched config where readFromCache reads it: cacheDir/advertisingsdk/init_config/<profileName>.json.
     */
    internal fun save(context: Context, model: be.pellatix.advertising.banner.config.InitConfigModel) {
        val dir = java.io.File(context.cacheDir, "advertisingsdk/init_config/")
        dir.mkdirs()
        java.io.File(dir, platform.profileName + ".json")
            .writeText(settings.encodeToString(be.pellatix.advertising.banner.config.InitConfigModel.serializer(), model))
    }

    companion object
}
