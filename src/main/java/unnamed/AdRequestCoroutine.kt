/*
 * Loads one banner by racing a main ad configuration against its alternatives. Each configuration
 * becomes a prioritised provider, and one ConsentCheckCoroutine runs per provider at the same time
 * in the caller's scope. All of these share one AdRequestState, which collects each provider's
 * load key. Once every job has registered, the winning result is awaited from that state. A
 * success binds the view and connects both sinks; a failure is reported and null is returned.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import be.pellatix.advertising.banner.config.SDKsInitializer
import be.pellatix.advertising.banner.config.SdkAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class AdRequestCoroutine(
    private val settingsProvider: () -> AdLogger?,
    private val eventSink: AdEventListener,
    private val adPipeline: AdPipeline,
    private val adSource: AdConfig,
    private val lifecycleHost: LifecycleOwner,
    private val configProvider: () -> SdkAvailability?,
    private val adConfig: SDKsInitializer,
    private val context: Context,
    private val viewProvider: AdViewProvider,
    private val viewBinder: AdViewBinder,
    private val resultSink: LoadingContainerStateHandler,
) {
    /**
     * Returns the chosen ad view, or null when the request fails or no result comes out of the
     * shared state.
     */
    suspend operator fun invoke(scope: CoroutineScope): View? {
        // The debug event is sent only when settingsProvider yields a logger.
        if (settingsProvider() != null) {
            DebugEvent.Dispatcher.AdDidStartLoading()
        }

        eventSink.emit(AdResult.AdEvent.Loading)

        // Without storage consent the no-consent configuration is used, when there is one
        val resolvedConfig =
            adSource.noConsentConfig?.takeIf { !adPipeline.consentProvider.consent.storeAndOrAccessInfoAllowed }
                ?: adSource
        // Every provider job shares this one state object. Its scope follows the lifecycle of
        // lifecycleHost, and the selection mode comes from the resolved configuration's
        // alternative strategy.
        val onCreative =
            AdRequestState(
                lifecycleHost.lifecycle.coroutineScope,
                SelectionMode.from(resolvedConfig.alternativeConfigStrategy),
            )

        // The main provider gets priority 1 and the alternatives get 2, 3 and so on in list order,
        // so sorting in descending order puts the last alternative first. With two alternatives
        // the order is alt2 (3), alt1 (2), main (1).
        val providers =
            buildList {
                add(AdProvider(main = true, priority = 1, config = resolvedConfig))
                var index = 0
                resolvedConfig.alternativeConfigs.orEmpty().forEach { alt ->
                    add(
                        AdProvider(main = false, priority = ++index + 1, config = alt),
                    )
                }
            }.sortedByDescending { it.priority }

        val requestJobs =
            providers.map { provider ->
                scope.async {
                    ConsentCheckCoroutine(
                        adPipeline = adPipeline,
                        provider = provider,
                        requestState = onCreative,
                        configProvider = configProvider,
                        settings = adConfig,
                        lifecycleHost = lifecycleHost,
                        context = context,
                        adConfig = resolvedConfig,
                        viewProvider = viewProvider,
                        viewBinder = viewBinder,
                    ).invoke()
                }
            }
        // Each job finishes once its provider has registered a load key, so after this every
        // provider is in onCreative. awaitAll rethrows the first job failure.
        requestJobs.awaitAll()

        // Any exception from awaitResult becomes null and falls through to the else branch.
        val finalResult =
            runCatching {
                coroutineScope { onCreative.awaitResult() }
            }.getOrNull()

        when (finalResult) {
            is AdLoadResult.Success -> {
                val loadKey = finalResult.loadKey
                val viewResult = loadKey.view
                val provider = loadKey.provider
                val statusReporter = loadKey.statusReporter
                val bidState = statusReporter.state.events
                val adConfig = provider.config
                // In the metadata, Takeover is false when no rendered bid is found, CPM falls back
                // to N/A and Creative Id falls back to an empty string.
                viewBinder.bind(
                    viewResult,
                    adConfig,
                    mapOf(
                        "Takeover" to
                            (
                                TakeoverRules
                                    .findRendered(bidState.value)
                                    ?.let { TakeoverRules.isTakeover(it, adConfig, loadKey.cpmThreshold?.value) }
                                    ?: false
                            ).toString(),
                        "CPM" to (TakeoverRules.findRendered(bidState.value)?.bid?.cpm?.toString() ?: "N/A"),
                        "Creative Id" to (TakeoverRules.findRendered(bidState.value)?.creativeId ?: ""),
                    ),
                )
                // Both listeners are attached first so that later events reach both sinks. The
                // events already collected are then reported once.
                statusReporter.listeners.add(resultSink)
                statusReporter.listeners.add(eventSink)
                AdPipeline.report(bidState.value, eventSink, resultSink)
                return viewResult
            }

            is AdLoadResult.Failure -> {
                // The single error is wrapped in a list so it goes through the same report call
                // used on success.
                val errors = buildList { add(finalResult.error) }
                AdPipeline.report(errors, eventSink, resultSink)
                return null
            }

            else -> return null
        }
    }
}
