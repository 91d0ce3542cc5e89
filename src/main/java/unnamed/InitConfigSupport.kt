/*
 * Support pieces handed to the init-config loader. InitConfigSettings turns a platform into the
 * URL its config is fetched from. ConfigPreferences opens the advertising preferences file, and
 * DeviceInfo classes the screen as tablet or phone for the request. The other types carry no state
 * or behaviour in this code.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import be.pellatix.advertising.banner.config.Platform
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where the init config is fetched from.
 */
interface HostProvider {
    fun host(platform: Platform): String
}

/**
 * Settings of the init-config loader. [configHost] is the base URL of the config service; the
 * profile name of the platform is its last path segment. It points at this machine unless set.
 */
class InitConfigSettings(val configHost: String = DEFAULT_CONFIG_HOST) : HostProvider {
    /**
     * trimEnd strips every trailing '/', so exactly one '/' comes before the profile name: "base",
     * "base/" and "base//" all give "base/" plus the name.
     */
    override fun host(platform: Platform): String =
        configHost.trimEnd('/') + "/" + platform.profileName

    companion object {
        const val DEFAULT_CONFIG_HOST = "http://127.0.0.1:8080/init-config"
    }
}

/**
 * The app-side data the loader is given; the loader itself reads nothing from it.
 */
interface DataRepository

/**
 * Preferences of the advertising config (the stored random fraction).
 */
class ConfigPreferences(context: Context) {
    /**
     * Private to the app. Every instance opens the same named file, so a value written through one
     * instance is read through another.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences("advertising_config", Context.MODE_PRIVATE)
}

/**
 * Describes the device for the init-config request: "tablet" or "phone".
 */
class DeviceInfo {
    fun describe(context: Context): String {
        // Only the size bits of screenLayout are kept. LARGE and XLARGE give "tablet"; SMALL,
        // NORMAL and UNDEFINED, which is zero, give "phone".
        val layout = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return if (layout >= Configuration.SCREENLAYOUT_SIZE_LARGE) "tablet" else "phone"
    }
}

/**
 * The dispatchers the advertising code runs on.
 */
object DispatcherProvider {
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val main: CoroutineDispatcher get() = Dispatchers.Main
    val default: CoroutineDispatcher get() = Dispatchers.Default
    /**
     * The same dispatcher as io. Each getter returns the shared Dispatchers instance, so nothing
     * is created per call.
     */
    val secondaryDispatcher: CoroutineDispatcher get() = Dispatchers.IO
}

/**
 * Where the used init config came from.
 */
enum class InitConfigSource {
    SHIPPED,
    REMOTE,
    CACHED,
}

/**
 * The loader's lifecycle-observer store; nothing registers with it yet.
 */
class ConfigStore

/**
 * Retry of a failed config fetch; the loader holds it but does not retry.
 */
object RetryPolicy
