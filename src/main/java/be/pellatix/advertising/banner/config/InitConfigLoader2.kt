package be.pellatix.advertising.banner.config

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import be.pellatix.advertising.banner.base.model.Consents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import unnamed.CachedInitConfigDelegate
import unnamed.ConfigStore
import unnamed.AdConsentHolder
import unnamed.DataRepository
import unnamed.DispatcherProvider
import unnamed.FetchedInitConfigDelegate
import unnamed.ClientSetup
import unnamed.InitConfigSettings
import unnamed.InitConfigSource
import unnamed.InitConfigSourceType
import unnamed.RetryPolicy
import unnamed.ShippedInitConfigDelegate
import unnamed.UsedInitConfigDelegate

/**
 * Loads the initialization config from the network and picks the config to use
 * out of the shipped, cached and fetched ones.
 */
class InitConfigLoader2(
    val application: Application,
    val platform: Platform,
    val settings: InitConfigSettings,
    val repository: DataRepository,
) {
    /**
     * The list starts empty, so the forced-shipped branch in selectInitConfig is never taken
     * unless this is changed.
     */
    val enabledSources: List<InitConfigSourceType> = emptyList()

    internal val initConfigRepository = InitConfigRepository(configParser.value)

    val dispatchers = DispatcherProvider

    val coroutineScope: CoroutineScope = MainScope()

    val sideEffects = SideEffectRegistry()

    val configCache = ClientSetup(application, platform, configParser.value)

    val defaults: BannerDefaults.Values = BannerDefaults.DEFAULT

    val lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle

    val store = ConfigStore()

    val retryPolicy = RetryPolicy

    val sdkInitializer = SDKsInitializer()

    val consentsHolder = AdConsentHolder().apply {
        // All seven consent flags start false, so nothing is consented until real consents replace
        // this value.
        consents = Consents(false, false, false, false, false, false, false)
    }

    var shippedInitConfig: InitConfig? by ShippedInitConfigDelegate(this)

    var cachedInitConfig: InitConfig? by CachedInitConfigDelegate(this)

    var fetchedInitConfig: InitConfig? by FetchedInitConfigDelegate(this)

    var usedInitConfig: InitConfig? by UsedInitConfigDelegate(this)

    val sourceState = MutableStateFlow(InitConfigSource.SHIPPED)

    /** Key of the currently selected init config, null while none is selected. */
    val configKeyState = MutableStateFlow<String?>(null)

    /**
     * True only once selectInitConfig has produced a non-null config and the loader assigned it.
     */
    val initialized: Lazy<Boolean> = object : Lazy<Boolean> {
        override val value: Boolean
            get() = usedInitConfig != null

        override fun isInitialized(): Boolean = true
    }

    init {
        // Loading starts as soon as the loader is built and runs off the main thread on the io
        // dispatcher.
        coroutineScope.launch(dispatchers.io) {
            loadConfig { usedInitConfig = selectInitConfig() }
            // The selected config starts the ad SDKs, as InitConfigLoader's ConfigApplier does.
            usedInitConfig?.let { sdkInitializer.init(application, it, this) }
        }
    }

    /**
     * Fetches the init config, stores it in the cache and keeps it as the fetched config.
     */
    suspend fun loadConfig(onLoaded: () -> Unit) {
        val model = initConfigRepository.fetchConfig(application, platform, settings)
        // A failed fetch leaves the previous cache entry in place, so the cached config stays
        // available as a fallback.
        if (model != null) {
            configCache.save(application, model)
        }
        // A null model clears the fetched config, which makes selection fall through to the cached
        // or shipped one.
        fetchedInitConfig = model?.initConfig
        // Called whether or not the fetch succeeded, so a config is always selected after each
        // load.
        onLoaded()
    }

    /**
     * Picks the shipped config when it is forced, otherwise the fetched one, then the cached one
     * and finally the shipped one, and publishes its source and key.
     */
    fun selectInitConfig(): InitConfig? {
        // Order is the priority: forced shipped, then fetched, then cached, then shipped as the
        // last resort.
        val config = when {
            InitConfigSourceType.SHIPPED in enabledSources -> {
                sourceState.update { InitConfigSource.SHIPPED }
                shippedInitConfig
            }

            fetchedInitConfig != null -> {
                sourceState.update { InitConfigSource.REMOTE }
                fetchedInitConfig
            }

            cachedInitConfig != null -> {
                sourceState.update { InitConfigSource.CACHED }
                cachedInitConfig
            }

            else -> {
                sourceState.update { InitConfigSource.SHIPPED }
                shippedInitConfig
            }
        }
        // Published after the source, so observers may briefly see the new source with the old
        // key.
        configKeyState.update { config?.configVersion }
        return config
    }

    companion object {
        /**
         * Unknown keys are ignored so that extra fields in the config JSON do not fail parsing.
         */
        val configParser = lazy {
            Json {
                ignoreUnknownKeys = true
                // Unknown native ad types decode to Default rather than failing the whole config.
                serializersModule = SerializersModule {
                    polymorphicDefaultDeserializer(NativeAdModel::class) { NativeAdModel.Default.serializer() }
                }
            }
        }
    }
}
