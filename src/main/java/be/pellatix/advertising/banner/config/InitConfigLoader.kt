/*
 * Loads the shipped config, then either clears the persisted cache or loads the cached config, and
 * then runs SDK initialization at once or through the handler's scheduler. All state is read from
 * and written to the shared InitConfigHandler. The initialization callback launches three
 * independent coroutines on the handler's scope: header-bidding warmup, lifecycle observer
 * registration, and config application. Config application is launched only when getUsedInitConfig
 * returns a config. The config fields are assigned before the callback can run, so every
 * getUsedInitConfig call in it comes after those assignments.
 */
package be.pellatix.advertising.banner.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdLifecycleObserver
import unnamed.LifecycleOwner
import unnamed.InitConfigSourceType
import unnamed.SdkLogEvent

internal class InitConfigLoader(private val handler: InitConfigHandler) {

    internal suspend fun run() = with(handler) {

        // Initialize init config sources
        shippedInitConfig = adConfigFetcher.loadShippedConfig()

        // Initialize cached init config source OR clear persisted data
        if (enabledSources.contains(InitConfigSourceType.CLEAR_CACHE)) {
            // When cache clearing is enabled, cachedInitConfig is not assigned here, so it keeps
            // whatever value the handler already holds.
            adConfigFetcher.clearCache(application)
        } else {
            cachedInitConfig = adConfigFetcher.loadCachedConfig()
        }

        // Callback that is used to run SDK initialization logic
        val callback: () -> Unit = {
            scope.launch { PrebidInitializer(handler).run() }
            scope.launch { ListenerRegistration(handler).run() }
            getUsedInitConfig()?.let { config ->
                scope.launch { ConfigApplier(handler, config).run(this) }
            }
        }

        // With SHIPPED enabled, the callback runs synchronously inside run(), but the work it
        // launches still runs asynchronously on the handler's scope.
        if (enabledSources.contains(InitConfigSourceType.SHIPPED)) {
            callback()
        } else {
            // Let the handler run the callback on the main dispatcher
            scheduleCallback(callback)
        }
    }

    private class PrebidInitializer(private val handler: InitConfigHandler) {
        internal suspend fun run() = with(handler) {
            try {
                eventBus.post(SdkLogEvent.HeaderBiddingWarmupStarted())
                stateHolder.initialize(application, getUsedInitConfig()?.prebid)
            } finally {
                eventBus.post(SdkLogEvent.HeaderBiddingWarmupFinished())
            }
        }
    }

    private class ListenerRegistration(private val handler: InitConfigHandler) {
        internal fun run() = with(handler) {
            // Ensure only one observer is registered with the lifecycle
            InitConfigHandler.lifecycleObserver?.let(store::removeObserver)
            InitConfigHandler.lifecycleObserver = StartListener(this)
            store.addObserver(InitConfigHandler.lifecycleObserver!!)
        }

        private class StartListener(private val handler: InitConfigHandler): AdLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                // Every onStart of the observed lifecycle calls fetchIfNeeded.
                handler.retryPolicy.fetchIfNeeded()
            }
        }
    }

    private class ConfigApplier(private val handler: InitConfigHandler, private val config: InitConfig) {
        suspend fun run(scope: CoroutineScope) = with(handler) {
            sdkInitializer.init(application, config, scope)
            // SdkInitialised is posted only if sdkInitializer.init returns normally, and it is
            // posted on the main dispatcher.
            withContext(dispatchers.main) { ReportInitComplete(handler).run() }
        }

        private class ReportInitComplete(private val handler: InitConfigHandler) {
            internal fun run() = with(handler) {
                eventBus.post(SdkLogEvent.SdkInitialised())
            }
        }
    }
}
