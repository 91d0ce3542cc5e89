/*
 * Builds the ad SDK's runtime settings from an init config and starts the ad SDKs. Construction
 * launches a coroutine that optionally clears the cache and then either runs setup at once
 * (SHIPPED) or waits for the process's first start, fetches the config and runs setup afterwards.
 * The setup and adsSettings both read resolvedConfig, which picks one config (fetched, fallback or
 * default) the first time it is read and keeps it. Setup ends by initialising the SDKs on an IO
 * coroutine, then reporting and calling sdkInitialized on the main dispatcher.
 */
package be.pellatix.advertising.banner.config

import a30.l_2
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.model.NativeTemplate
import c7.CriteoConfig
import c7.Environment
import c7.InitialisationOption
import c7.XandrConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import l6.AdsSettings
import m6.ImageLoader
import m6.Logging
import n6.DispatcherProvider
import r6.TrackingEvents
import s6.PerformanceEvent
import s6.PerformanceTracker
import t6.TrackingEvent
import t6.TrackingEventsManager
import t7.FontHelper

class InitConfigHandler(
    private val context: Application,
    private val platform: Platform,
    private val environment: Environment,
    private val apiKey: String,
    private val initialisationOptions: List<InitialisationOption>,
    private val imageLoader: ImageLoader?,
    private val sdkInitialized: (() -> Unit)? = null,
    performanceCallback: ((PerformanceEvent) -> Unit)? = null,
    trackingCallback: ((TrackingEvent) -> Unit)? = null,
    initConfigFetchTimeout: Long = 5_000L,
    private val initConfigConnectionManager: InitConfigConnectionManager = InitConfigConnectionManager.create(
        initConfigFetchTimeout,
        json
    ),
    private val dispatchers: DispatcherProvider = DispatcherProvider.Default,
    private val scope: CoroutineScope = MainScope(),
    private val headerBiddingWarmUp: HeaderBiddingWarmUp = HeaderBiddingWarmUp(),
    private val initConfigCache: InitConfigCache = InitConfigCache(context, platform, json),
    private val featureFlagFactory: FeatureFlags.Factory = FeatureFlags.Default,
    private val processLifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
    private val performanceTracker: PerformanceTracker = PerformanceTracker(performanceCallback),
    private val trackingEventsManager: TrackingEventsManager = TrackingEventsManager(trackingCallback),
    private val fontHelper: FontHelper = FontHelper.Default,
    private val sdksInitializer: SDKsInitializer = SDKsInitializer(),
) {

    /**
     * Written only by fetchConfig; stays null when the fetch returns nothing or when the SHIPPED
     * option skips the fetch.
     */
    private var fetchedConfig: InitConfig? = null
    private val defaultConfig: InitConfig? by lazy { initConfigCache.loadDefault() }
    private val fallbackConfig: InitConfig? by lazy { initConfigCache.loadFallback() }

    // Resolved once, on first access
    private val resolvedConfig: InitConfig? by lazy {
        // SHIPPED uses the default config even if a fetched one exists. Otherwise a null fetch
        // with no fallback ends at the default, and the result may still be null.
        val isShippedInitialisation = initialisationOptions.contains(InitialisationOption.SHIPPED)
        // Because the lazy keeps the first answer, reading this or adsSettings before fetchConfig
        // has set fetchedConfig keeps the fallback or default choice for the rest of the
        // instance's life.
        when {
            isShippedInitialisation -> defaultConfig
            else -> fetchedConfig ?: fallbackConfig ?: defaultConfig
        }
    }
    /**
     * Each field below treats a missing config or section as "off": empty network lists, null ids,
     * debug false.
     */
    val adsSettings: AdsSettings by lazy {
        val featureFlags: FeatureFlags = featureFlagFactory.create(resolvedConfig)
        val dfpCriteoNetworks = when {
            // Criteo is added only when the feature flags are enabled and the DFP network list
            // contains exactly "criteo"; a null config or list gives an empty list.
            featureFlags.isEnabled() && resolvedConfig?.dfp()?.networks()?.contains("criteo") == true -> {
                listOf(NetworkAdapters.Criteo)
            }
            else -> emptyList()
        }
        val dfpCriteoConfig = CriteoConfig(dfpCriteoNetworks)
        val xandrPlacementId = resolvedConfig?.xandr()?.placementId()
        val isDebugEnabled = resolvedConfig?.debug() ?: false
        val xandrCriteoNetworks = when {
            featureFlags.isEnabled() && resolvedConfig?.xandr()?.networks()?.contains("criteo") == true -> {
                listOf(NetworkAdapters.Criteo)
            }
            else -> emptyList()
        }
        val xandrTemplates: List<NativeTemplate> = resolvedConfig?.xandr()?.templates() ?: emptyList()
        val xandrConfig = XandrConfig(
            xandrPlacementId,
            isDebugEnabled,
            xandrCriteoNetworks,
            xandrTemplates,
        )
        val teadsPlacementId = resolvedConfig?.teads()?.placementId()
        // An empty event list counts as absent, so the settings then get no tracking manager, even
        // though setup still passes that empty list to the manager.
        val trackingEvents = resolvedConfig?.tracking()?.events()?.takeIf { it.isNotEmpty() }
        val trackingEventsManager = trackingEvents?.let { trackingEventsManager }
        // A null performance section or null flag counts as disabled, so the tracker is handed on
        // only when the config says true.
        val performanceTracker = if (resolvedConfig?.performance()?.enabled() == true) {
            performanceTracker
        } else {
            null
        }
        AdsSettings(
            featureFlags,
            sdksInitializer,
            dfpCriteoConfig,
            xandrConfig,
            teadsPlacementId,
            imageLoader,
            trackingEventsManager,
            performanceTracker
        )
    }

    init {
        performanceTracker.track(PerformanceEvent.Created())
        // The cache is cleared on the IO dispatcher before any config is fetched or read, so
        // CLEAR_CACHE affects this launch.
        scope.launch(dispatchers.io()) {
            val shouldClearCache = initialisationOptions.contains(InitialisationOption.CLEAR_CACHE)
            if (shouldClearCache) {
                initConfigCache.clear(context)
            }
            // Runs on an IO thread in both paths. Its first read of resolvedConfig fixes the
            // config used by everything after it.
            val execute: () -> Unit = {
                performanceTracker.track(PerformanceEvent.ConfigReceived())
                performanceTracker.track(PerformanceEvent.ConfigStarted())
                headerBiddingWarmUp.warmUp(context, resolvedConfig?.warmUpKey())
                performanceTracker.track(PerformanceEvent.HeaderBiddingReady())
                Logging.setEnabled(resolvedConfig?.debug() ?: false)
                performanceTracker.setEnabled(resolvedConfig?.performance()?.enabled())
                trackingEventsManager.setEvents(resolvedConfig?.tracking()?.events()?.let { TrackingEvents(it) })
                fontHelper.applyStyle(resolvedConfig?.styling()?.fontStyle())
                performanceTracker.track(PerformanceEvent.StylingApplied())
                resolvedConfig?.let { config ->
                    scope.launch(dispatchers.io()) {
                        // Passes the launched coroutine as the scope, so work started by the
                        // initializer is tied to this coroutine.
                        sdksInitializer.initialize(context, config, this)
                        // The completion event and the caller's callback run on the main
                        // dispatcher after initialize returns.
                        scope.launch(dispatchers.main()) {
                            performanceTracker.track(PerformanceEvent.SdkInitialized())
                            sdkInitialized?.invoke()
                        }
                    }
                }
            }
            val isShippedInitialisation = initialisationOptions.contains(InitialisationOption.SHIPPED)
            // SHIPPED skips the network fetch entirely and sets up from the default config
            // straight away.
            if (isShippedInitialisation) {
                execute()
            } else {
                registerOnStartApp(execute)
            }
        }
    }

    private suspend fun fetchConfig(onConfigFetched: () -> Unit) {
        // May return null. The callback is still invoked then, so setup goes ahead with the
        // fallback or default config.
        val fetchedSettings = initConfigConnectionManager.fetch(context, platform, environment, apiKey)
        fetchedConfig = fetchedSettings?.config()
        if (fetchedSettings != null) {
            // Only a successful fetch is cached; a failed one leaves the earlier cache entry as it
            // is.
            initConfigCache.save(context, fetchedSettings)
        }
        onConfigFetched()
    }

    private fun registerOnStartApp(callback: () -> Unit) {
        // Lifecycle observers must be added on the main thread. The observer is brought up to the
        // current state, so onStart fires at once if the process has already started.
        scope.launch(dispatchers.main()) {
            processLifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        // Removing itself on the first start means the fetch and setup run once,
                        // not on every return to the foreground.
                        processLifecycle.removeObserver(this)
                        // The fetch is moved off the main thread. The callback passed in then runs
                        // on this IO coroutine.
                        scope.launch(dispatchers.io()) {
                            fetchConfig { callback() }
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Shared by the connection manager and the cache through their default constructor
         * arguments.
         */
        private val json = l_2.b {
            f(true)
            g(true)
            j(false)
            h(true)
            e(true)
            i(
                SerializersModule {
                    // Registers every NativeAdModel subtype so template JSON can be decoded
                    // polymorphically.
                    polymorphic(NativeAdModel::class) {
                        subclass(NativeAdModel.Row::class, NativeAdModel.Row.serializer())
                        subclass(NativeAdModel.Column::class, NativeAdModel.Column.serializer())
                        subclass(NativeAdModel.Box::class, NativeAdModel.Box.serializer())
                        subclass(NativeAdModel.HeaderText::class, NativeAdModel.HeaderText.serializer())
                        subclass(NativeAdModel.Label::class, NativeAdModel.Label.serializer())
                        subclass(NativeAdModel.Button::class, NativeAdModel.Button.serializer())
                        subclass(NativeAdModel.Image::class, NativeAdModel.Image.serializer())
                        subclass(NativeAdModel.Space::class, NativeAdModel.Space.serializer())
                        subclass(NativeAdModel.LinearGradient::class, NativeAdModel.LinearGradient.serializer())
                        // A type discriminator matching no subclass above is decoded as Default,
                        // so unknown elements do not make the whole decode fail.
                        defaultDeserializer { NativeAdModel.Default.serializer() }
                    }
                }
            )
        }
    }
}
