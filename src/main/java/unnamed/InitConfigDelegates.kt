/*
 * Property delegates for the advertising init configs, each holding one value per delegate
 * instance. The value is loaded lazily through load() on the first read, unless a value was
 * assigned before that read. The shipped and cached variants read through the loader's configCache
 * inside runBlocking. The fetched and used variants start at null, and only an assignment gives
 * them a value.
 */
package unnamed

import be.pellatix.advertising.banner.config.InitConfig
import be.pellatix.advertising.banner.config.InitConfigLoader2
import be.pellatix.advertising.banner.config.readFromCache
import be.pellatix.advertising.banner.config.readShippedConfig
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking

/**
 * A config read once, on first access, from [load]; a later assignment replaces it.
 */
abstract class LoadedInitConfigDelegate : ReadWriteProperty<Any?, InitConfig?> {
    private var loaded = false
    private var config: InitConfig? = null

    protected abstract fun load(): InitConfig?

    @Synchronized
    override fun getValue(thisRef: Any?, property: KProperty<*>): InitConfig? {
        // The separate flag lets a null result count as loaded, so load runs at most once. Under
        // the lock, a concurrent first reader waits for that load instead of starting its own.
        if (!loaded) {
            config = load()
            loaded = true
        }
        return config
    }

    /**
     * Marks the value as loaded, so an assignment made before the first read also stops load from
     * running and replacing it.
     */
    @Synchronized
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: InitConfig?) {
        config = value
        loaded = true
    }
}

/**
 * The config shipped in the assets, <profile>/default.json.
 */
class ShippedInitConfigDelegate(private val loader: InitConfigLoader2) : LoadedInitConfigDelegate() {
    /**
     * runBlocking holds the calling thread, and the lock of getValue, until the read returns, so a
     * first read on the main thread waits for it.
     */
    override fun load(): InitConfig? = runBlocking { loader.configCache.readShippedConfig() }
}

/**
 * The config cached from the last successful fetch; with CLEAR_CACHE enabled the cache is cleared
 * instead and nothing is read.
 */
class CachedInitConfigDelegate(private val loader: InitConfigLoader2) : LoadedInitConfigDelegate() {
    override fun load(): InitConfig? = runBlocking {
        // Checked only during the single load, so enabling CLEAR_CACHE later has no effect on a
        // delegate that was already read.
        if (InitConfigSourceType.CLEAR_CACHE in loader.enabledSources) {
            loader.configCache.fetchConfig(loader.application)
            null
        } else {
            loader.configCache.readFromCache()
        }
    }
}

/**
 * The config of the last fetch, null until a fetch succeeds.
 */
class FetchedInitConfigDelegate(@Suppress("UNUSED_PARAMETER") loader: InitConfigLoader2) :
    LoadedInitConfigDelegate() {
    override fun load(): InitConfig? = null
}

/**
 * The config selected for use, null until the loader has selected one.
 */
class UsedInitConfigDelegate(@Suppress("UNUSED_PARAMETER") loader: InitConfigLoader2) :
    LoadedInitConfigDelegate() {
    override fun load(): InitConfig? = null
}
