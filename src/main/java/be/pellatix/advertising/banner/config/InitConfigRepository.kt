/*
 * Builds a JSON request describing the app, the OS and the device, posts it to the host for a
 * platform, and decodes the JSON response into an InitConfigModel. The same Json instance both
 * encodes the request and decodes the response. A random fraction is created on first use,
 * persisted, and sent with every later request. fetchConfig turns response, request and
 * serialization failures into a logged null.
 */
package be.pellatix.advertising.banner.config

import android.content.Context
import android.os.Build
import be.pellatix.advertising.banner.base.http.RequestException
import be.pellatix.advertising.banner.base.http.ResponseException
import kotlin.random.Random
import kotlinx.serialization.SerializationException
import unnamed.ApiClient
import unnamed.ConfigPreferences
import unnamed.DeviceInfo
import unnamed.HostProvider
import kotlinx.serialization.json.Json
import unnamed.Logger

internal class InitConfigRepository(val requestSender: Json) {

    val client = ApiClient()

    val deviceInfo = DeviceInfo()

    fun buildRequest(context: Context): String {
        val configPreferences = ConfigPreferences(context)
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0)?.versionName ?: ""
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val deviceDescription = deviceInfo.describe(context)

        // A fraction rounded to four decimals is generated once and then reused from the preferences
        val storedFraction = if (configPreferences.preferences.contains("advertising_config_fraction")) {
            configPreferences.preferences.getFloat("advertising_config_fraction", 0.0f)
        } else {
            null
        }
        val fraction = if (storedFraction != null) {
            // The stored float is re-rounded in double precision. For example, 0.1234 stored as a
            // float reads back as about 0.12340000271, which gives 1234.0000271 after scaling,
            // rounds to 1234, and becomes 0.1234.
            Math.round(Math.pow(10.0, 4.0) * storedFraction.toDouble()) / Math.pow(10.0, 4.0)
        } else {
            val pow = Math.pow(10.0, 4.0)
            // nextDouble is in [0, 1). For example, 0.56789 becomes 5678.9, which rounds to 5679
            // and gives 0.5679. Draws of 0.99995 or more round to 1.0.
            val newFraction = Math.round(Random.nextDouble() * pow) / pow
            val editor = configPreferences.preferences.edit()
            editor.putFloat("advertising_config_fraction", newFraction.toFloat())
            editor.apply()
            newFraction
        }

        return requestSender.encodeToString(
            InitConfigRequest.serializer(),
            InitConfigRequest(
                appVersion,
                sdkVersion,
                deviceDescription,
                fraction,
            )
        )
    }

    fun parseConfig(json: String): InitConfigModel {
        return requestSender.decodeFromString(InitConfigModel.serializer(), json)
    }

    /**
     * Only these three exception types are caught and turned into null. Any other exception
     * propagates to the caller.
     */
    suspend fun fetchConfig(context: Context, platform: Platform, hostProvider: HostProvider): InitConfigModel? {
        return try {
            val url = hostProvider.host(platform)
            val json = client.postJson(url, buildRequest(context))
            parseConfig(json)
        } catch (e: ResponseException) {
            Logger.i("response exception: $e")
            null
        } catch (e: RequestException) {
            Logger.i("request exception: $e")
            null
        } catch (e: SerializationException) {
            Logger.i("Serialization exception: $e")
            null
        }
    }

}
