/*
 * Supporting types for BannerAdController. Its loaders pair a source with a transform in a
 * DerivedValue. The source reads a field of the controller (its slots, loaded config or user
 * config). The transform maps that value to slot ids, to whether a config exists, or to the
 * config's performance or tracking section, and this is redone on every load(). InitProvider
 * creates the SDK's config loader once per process, and getConfig returns null until start has
 * run. The service objects at the end only supply empty default implementations.
 */
package unnamed

import android.app.Application
import android.view.View
import be.pellatix.advertising.banner.config.InitConfig
import be.pellatix.advertising.banner.config.InitConfigLoader2
import be.pellatix.advertising.banner.config.Platform

// The pieces BannerAdController is built from, written from its fields: the tree holds none of them.

/** The ad manager's base: whether it logs as in debug, and its log level. */
open class BaseController(val debug: Boolean, val logLevel: Int)

/** A value read from [source] and passed through [transform] at each load. */
class DerivedValue<S, T>(private val source: () -> S, private val transform: (S) -> T) {
    /**
     * Nothing is cached: source and transform run again on each call, so a changed source shows on
     * the next load.
     */
    fun load(): T = transform(source())
}

/** One slot the manager serves, by its space id. */
data class AdSlot(val id: String)

/** Key-values sent with every request of the session. */
class AdTargeting(val values: Map<String, String> = emptyMap())

/** Adapts the SDK's init config for the ads (AdConfigProvider) and for the user's settings (UserConfigProvider). */
fun interface AdConfigProvider { fun adapt(config: InitConfig?): InitConfig? }
fun interface UserConfigProvider { fun adapt(config: InitConfig?): InitConfig? }

/** Carries the SDK's log messages. */
class MessageBus { val messages = mutableListOf<String>() }

class AdDispatcher
class AdEventBus
class SessionTracker
class AnalyticsReporter

/** The SDK's init config: loaded once per process by the SDK's InitConfigLoader2 (network, cache, shipped asset). */
object InitProvider {
    private var loader: InitConfigLoader2? = null

    /**
     * With the null check under the lock, start runs only once. Later calls, even with another
     * application or platform, keep the first loader.
     */
    @Synchronized
    fun start(application: Application, platform: Platform) {
        // The repository is an empty object implementation, so every DataRepository member it
        // relies on comes from the interface's defaults.
        if (loader == null) loader = InitConfigLoader2(application, platform, InitConfigSettings(), object : DataRepository {})
    }

    /**
     * Returns null before start() has been called, and the loader's usedInitConfig after that.
     */
    fun getConfig(): InitConfig? = loader?.usedInitConfig
}

/**
 * Lets an AdConfigProvider be used wherever a plain function over the config is expected, by
 * forwarding to it.
 */
class ConfigTransform(private val provider: AdConfigProvider, private val kind: Int) : (InitConfig?) -> InitConfig? {
    override fun invoke(config: InitConfig?) = provider.adapt(config)
}

class UserConfigTransform(private val provider: UserConfigProvider, private val kind: Int) : (InitConfig?) -> InitConfig? {
    override fun invoke(config: InitConfig?) = provider.adapt(config)
}

/** The controller's loaders: each reads the slots or the init config, and hands it on. */
class RepositoryInitializer(private val controller: BannerAdController, private val kind: Int) : () -> InitConfig? {
    /**
     * Reads through the controller's loader at call time, so it sees the controller's current
     * configuration.
     */
    override fun invoke() = controller.configLoader.load()
}

class DefaultLoaderInitializer(private val controller: BannerAdController, private val kind: Int) : () -> InitConfig? {
    override fun invoke() = controller.userConfigLoader.load()
}

class AdLoaderSource(private val controller: BannerAdController, private val kind: Int) : () -> List<AdSlot> {
    override fun invoke() = controller.adSlots
}

class AdLoaderTransform(private val controller: BannerAdController, private val kind: Int) : (List<AdSlot>) -> List<String> {
    /**
     * Keeps order and duplicates: slots with ids a, b, a give the list [a, b, a].
     */
    override fun invoke(slots: List<AdSlot>) = slots.map { it.id }
}

class PersistentCacheSource(private val controller: BannerAdController, private val kind: Int) : () -> InitConfig? {
    override fun invoke() = controller.configLazy.value
}

class PersistentCacheTransform(private val controller: BannerAdController, private val kind: Int) : (InitConfig?) -> Boolean {
    /**
     * True for any non-null config and false for null, so it only reports whether a config is
     * loaded.
     */
    override fun invoke(config: InitConfig?) = config != null
}

class MemoryLoaderSource(private val controller: BannerAdController, private val kind: Int) : () -> InitConfig? {
    override fun invoke() = controller.configLazy.value
}

class MemoryLoaderTransform(private val controller: BannerAdController, private val kind: Int) : (InitConfig?) -> InitConfig.Performance? {
    /**
     * A missing config yields a null performance section instead of throwing.
     */
    override fun invoke(config: InitConfig?) = config?.performance
}

class DiskLoaderSource(private val controller: BannerAdController) : () -> InitConfig? {
    override fun invoke() = controller.userDataLazy.value
}

class DiskLoaderTransform(private val controller: BannerAdController, private val kind: Int) : (InitConfig?) -> InitConfig.Tracking? {
    override fun invoke(config: InitConfig?) = config?.tracking
}

/** The containers shown, with the look of each. */
object DisplayTrackers {
    class DisplayTracker {
        val tracked = mutableListOf<Pair<View, AdUx>>()

        /**
         * Every call appends, so tracking the same view twice leaves two entries.
         */
        fun track(view: View, adUx: AdUx, visible: Boolean) {
            tracked.add(view to adUx)
        }
    }

    val DEFAULT: DisplayTracker get() = DisplayTracker()
}

// The manager's other services: the SDK's defaults, which nothing built reads.
object ViewFactories { interface ViewFactory; val DEFAULT = object : ViewFactory {} }
object TimeProviders { interface TimeProvider; val DEFAULT = object : TimeProvider {} }
object MediaFactories { interface MediaFactory; val DEFAULT = object : MediaFactory {} }
object ImageLoaders { interface ImageLoader; val DEFAULT = object : ImageLoader {} }
object CacheStores { interface CacheStore; val DEFAULT = object : CacheStore {} }
object Loggers { interface Logger; val DEFAULT = object : Logger {} }
object MetricsReporters { interface MetricsReporter; val DEFAULT = object : MetricsReporter {} }
object Clocks { interface Clock; val DEFAULT = object : Clock {} }
object ErrorHandlers { interface ErrorHandler; val DEFAULT = object : ErrorHandler {} }
/**
 * These three holders are bare objects with no interface.
 */
object ResourceHolders { object ResourceHolder }
object PreferenceStores { object PreferenceStore }
object NetworkPolicies { object NetworkPolicy }
object StyleProvider
