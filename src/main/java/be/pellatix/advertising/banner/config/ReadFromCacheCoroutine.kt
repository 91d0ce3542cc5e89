/*
 * Loads the init config from a JSON file for the current profile in the app cache directory. It
 * returns null when the file can't be read or an I/O error occurs. Content that fails to decode is
 * treated as an outdated schema, so fetchConfig is called and null is returned.
 */
package be.pellatix.advertising.banner.config

import java.io.File
import java.io.IOException

import kotlinx.serialization.SerializationException

import unnamed.ClientSetup
import unnamed.logInfo

internal suspend fun ClientSetup.readFromCache(): InitConfig? = try {
    // For profileName "x", the path is cacheDir/advertisingsdk/init_config/x.json.
    val file = File(
        application.cacheDir.path + "/advertisingsdk/init_config/",
        platform.profileName + ".json"
    )
    when {
        !file.canRead() -> null
        else -> file.inputStream()
            .reader()
            .use { it.readText() }
            .let { config ->
                settings.decodeFromString(
                    InitConfigModel.serializer(),
                    config
                ).initConfig
            }
    }
} catch (io: IOException) {
    logInfo("Couldn't read init config from cache")
    null
} catch (serialization: SerializationException) {
    logInfo("Cached config is outdated. Clearing cache...")
    // Stored JSON schema is outdated
    // Clear cache
    fetchConfig(application)
    null
}
