/*
 * Hosts a Xandr BannerAdView inside a FrameLayout, forwards lifecycle callbacks to it, and renders
 * native ad responses as NativeAdContainerView children. The init block adds the banner view,
 * registers with the lifecycle and installs an AdEventListener that is given this view.
 * onNativeAdResponse maps the response, finds a template, loads enrichments in the lifecycle
 * scope, and adds the rendered view on the main dispatcher. After construction the banner is
 * reached only through a weak reference, so every lifecycle handler uses safe calls. onDestroy
 * releases the banner and unregisters this observer.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.NativeAdSDK
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A [FrameLayout] that contains a [BannerAdView] for a specific slot and renders the native ads it
 * receives.
 *
 * Responds to lifecycle events of the [AdLifecycleOwner] by calling the appropriate methods on the
 * [BannerAdView].
 */
internal class XandrAdView(
    private val containerSpec: ConstrainedSpec?,
    private val slotName: String,
    adView: BannerAdView,
    private val lifecycle: AdLifecycle,
    private val eventSink: AdEventSink,
    private val contentSource: ContentSource,
    private val templateProvider: TemplateProvider,
    private val slotConfig: XandrAdConfig,
    private val assetLoader: AssetLoader,
    private val sessionContext: SessionContext,
    settings: SettingsHolder
) : FrameLayout(adView.context, null, 0), AdLifecycleObserver, DebugInfoProvider {
    /**
     * Enrichment loads are launched in the scope taken from the lifecycle.
     */
    private val scope: CoroutineScope = lifecycle.lifecycleScope

    /**
     * Resolves through the weak reference on every access and yields null once the banner view is
     * gone. Because it is a getter, it can be declared before weakAdView.
     */
    private val adView: BannerAdView? get() = weakAdView.get()
    private val weakAdView = WeakReference(adView)
    /**
     * The context is kept strongly, so native ad views can still be created if the weak reference
     * has cleared.
     */
    private val adContext: Context = adView.context

    /**
     * The same map instance is handed out by getDebugInfo, so callers see later writes, such as
     * the fill level that onNativeAdResponse stores under "Address".
     */
    private val debugInfo = mutableMapOf<String, String>()

    private val responseMapper: NativeAdResponseModel.NativeAdResponseFactory<NativeAdResponse> =
        XandrNativeAdResponseFactory()
    private val enrichmentFactory: EnrichmentManager.Factory = NativeCreativeLoader.FACTORY
    private val eventTracker: AdTrackingHandler.Companion = AdTrackingHandler
    private val dispatchers: Dispatchers = Dispatchers

    /** Configures the [adView], and makes it active on the lifecycle */
    init {
        // Inside init, adView is the non-null constructor parameter, not the weak getter.
        // Initializers declared after this block, including the enrichmentManager delegate, have
        // not run yet, so callbacks triggered during registration would find them unset.
        adView.contentDescription = "Ad View"
        contentDescription = "XandrAd"
        addView(adView)

        // Subscribe this to the lifecycle to receive all relevant lifecycle events
        lifecycle.register(this)

        // Each view builds its own AdRequestState and AdRefreshState for the listener.
        adView.setAdListener(
            AdEventListener(
                eventSink,
                slotConfig,
                contentSource,
                this,
                settings,
                AdRequestState(),
                AdRefreshState(),
                sessionContext,
            ),
        )
    }

    /**
     * Returns the mutable debug info of this view.
     */
    override fun getDebugInfo(): MutableMap<String, String> = debugInfo

    /**
     * Returns a defensive copy of the [debugInfo] property.
     */
    override fun snapshotDebugInfo(): Map<String, String> = debugInfo.toMap()

    /** Lazily created when the first native ad response is handled. */
    private val enrichmentManager: EnrichmentManager<NativeAdModel>
            by lazy { createEnrichmentManager() }

    /**
     * The manager is created once, on first access, so the condition values are captured at that
     * moment. Later changes to the slot name or the container width do not reach it, although the
     * template lookup reads them fresh.
     */
    private fun createEnrichmentManager(): EnrichmentManager<NativeAdModel> = enrichmentFactory.create(
        be.pellatix.advertising.banner.nativerenderer.c(templateProvider, conditionValues),
        sessionContext,
        assetLoader,
        slotConfig.userIds,
        slotConfig.nativeAdConfig.featureFlags,
    )

    /**
     * Call this when a native ad response is received from Xandr.
     *
     * Looks up the native template for the ad and reports an event when none is found. Otherwise the
     * enrichments are loaded and the rendered native ad is added to this view on the main thread.
     */
    fun onNativeAdResponse(response: NativeAdResponse) {
        // Declared var because a successful enrichment replaces it, and the enriched model is then
        // used for both the container and the delegate.
        var nativeAd = responseMapper.create(response, slotConfig.nativeAdConfig)

        debugInfo.putAll(mapOf("Address" to nativeAd.adjustFillLevel))

        // The lookup keys on the fill level, the configured template group and the current
        // condition values.
        val nativeTemplate = templateProvider.find(
            nativeAd.adjustFillLevel,
            slotConfig.nativeAdConfig.templateGroup,
            conditionValues,
        )
        // Without a template, no coroutine is launched; only the TemplateNotFound event is sent.
        if (nativeTemplate == null) {
            eventSink.send(AdEvent.Failed.TemplateNotFound)
            return
        }
        val nativeAdModel = nativeTemplate.b

        scope.launch {
            // If the response info or its IDs are null, empty strings are passed. The load itself
            // runs in the launch context, and only view creation and event sending move to Main,
            // where view changes must happen.
            val responseResult =
                enrichmentManager.load(
                    nativeAd,
                    response.adResponseInfo?.creativeId ?: "",
                    response.adResponseInfo?.auctionId ?: "",
                    nativeTemplate.a,
                )

            when (responseResult) {
                is EnrichmentResult.Success -> {
                    // This cast assumes a successful result carries a NativeAdResponseModel.
                    nativeAd = responseResult.value as NativeAdResponseModel
                    val enrichment = responseResult.enrichment
                    withContext(dispatchers.Main) {
                        val enrichmentName = enrichment?.name
                        val enrichmentJson = enrichment?.json
                        // Tracking is created only when the enrichment has both a name and JSON;
                        // otherwise the container receives null.
                        val tracking =
                            if (enrichmentName != null && enrichmentJson != null)
                                eventTracker.create(enrichmentName, enrichmentJson)
                            else
                                null
                        // Each successful response adds another child, and earlier native views
                        // are not removed here.
                        addView(
                            NativeAdContainerView(
                                adContext,
                                nativeAdModel,
                                sessionContext,
                                lifecycle,
                                slotConfig.adUx,
                                nativeAd,
                                eventSink,
                                contentSource,
                                "Xandr Ad",
                                tracking,
                                AdViewHook.Default,
                                AdViewExtension.Default,
                                AdViewPlugin.Default,
                                XandrNativeAdDelegate(
                                    XandrEventMapper.Companion,
                                    response,
                                    slotName,
                                    nativeAd,
                                    eventSink,
                                    slotConfig,
                                    sessionContext,
                                ),
                            ),
                        )
                    }
                }
                is EnrichmentResult.Failure -> withContext(dispatchers.Main) {
                    // On failure the error goes to the event sink and no view is added.
                    eventSink.send(responseResult.error)
                }
            }
        }
    }

    // When lifecycle enters destroyed state, destroy the underlying BannerAdView & unsubscribe & remove listeners.
    override fun onDestroy(owner: AdLifecycleOwner) {
        // Each banner call goes through the weak getter and may see null. Tracking is unregistered
        // and the banner destroyed before its listener is cleared and this observer leaves the
        // lifecycle.
        AdLog.debug("Xandr Ad Destroyed")
        NativeAdSDK.unRegisterTracking(adView)
        adView?.destroy()
        adView?.setAdListener(null)
        lifecycle.unregister(this)
    }

    override fun onStop(owner: AdLifecycleOwner) {
        AdLog.debug("Xandr Ad Stopped")
        // When the lifecycle stops, the banner leaves fullscreen video.
        adView?.exitFullscreenVideo()
    }

    override fun onPause(owner: AdLifecycleOwner) {
        AdLog.debug("Xandr Ad paused")
        // Pause and resume are forwarded to the banner's activity hooks.
        adView?.activityOnPause()
    }

    override fun onResume(owner: AdLifecycleOwner) {
        AdLog.debug("Xandr Ad resumed")
        adView?.activityOnResume()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Every layout pass sets the banner back to visible.
        adView?.visibility = View.VISIBLE
    }

    /**
     * Recomputed on each read from the slot name and the container's remaining width, which is
     * null when no container spec was given.
     */
    private val conditionValues: Map<String, Any?>
        get() = mapOf(
            "slot" to slotConfig.slotName,
            "containerWidth" to containerSpec?.remainingWidth,
        )

    companion object {
        const val INITIAL_STATE = 0
    }
}
