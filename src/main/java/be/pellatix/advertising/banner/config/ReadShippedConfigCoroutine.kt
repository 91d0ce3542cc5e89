/*
 * Loads the fallback init config bundled in the app assets at profileName/default.json, decoding
 * it with the same settings as the cached copy. A missing asset or invalid JSON is logged and
 * yields null.
 */
package be.pellatix.advertising.banner.config

import java.io.IOException

import kotlinx.serialization.SerializationException

import unnamed.ClientSetup
import unnamed.logInfo

internal suspend fun ClientSetup.readShippedConfig(): InitConfig? = try {
    application.assets
        .open(platform.profileName + "/default.json")
        .reader()
        .use { it.readText() }
        .let { jsonString ->
            settings.decodeFromString(
                InitConfigModel.serializer(),
                jsonString,
            ).initConfig
        }
} catch (io: IOException) {
    logInfo("Couldn't read init config from assets")
    null
} catch (serialization: SerializationException) {
    logInfo("Serialization exception: $serialization")
    null
}
