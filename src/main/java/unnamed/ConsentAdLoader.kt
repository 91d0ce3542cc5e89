/*
 * Turns one provider's configuration into an ad container once consent is known, and resumes a
 * waiting coroutine with that container. The loader is a (Boolean) -> Unit callback. A false
 * argument reports ConsentsMissing and resumes with null. Otherwise it assigns the shared
 * containers, builds the view for the Dfp, Xandr or Partner SDK, starts the network load on
 * Dispatchers.IO in the lifecycle scope and resumes at once with the container. Load progress and
 * errors flow through the AdStatusReporter rather than through the resumed value.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import be.pellatix.advertising.banner.config.SdkAvailability
import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.ANUserId
import com.appnexus.opensdk.AdSize
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.SDKSettings
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.google.android.gms.ads.AdSize as GoogleAdSize

internal class ConsentAdLoader(
    private val statusReporter: AdStatusReporter,
    private val continuation: Continuation<ViewGroup?>,
    private val adPipeline: AdPipeline,
    private val context: Context,
    private val lifecycleHost: LifecycleOwner,
    private val provider: AdProvider,
    private val settings: () -> SdkAvailability?,
    private val adConfig: AdConfig,
    private val viewProvider: AdViewProvider,
    private val viewBinder: AdViewBinder,
) : (Boolean) -> Unit {
    /**
     * Every path resumes continuation exactly once, so this must be invoked at most once per
     * loader. A second call would resume the continuation again and throw.
     */
    override fun invoke(consented: Boolean) {
        val partnerSource = adPipeline.settingsSource
        val xandrProvider = adPipeline.adSelector
        if (!consented) {
            statusReporter.emit(AdResult.AdError.ConsentsMissing)
            continuation.resume(null)
            return
        }

        // This local shadows the constructor's adConfig. The when below branches on the provider's
        // config, while this.adConfig is used only for the two container checks.
        val adConfig = provider.config
        val config = settings()
        // These checks test the constructor config, not the provider's own config, so an
        // alternative provider can still assign the container. The container is assigned before
        // the view is built, as the Xandr and partner views read it.
        if (this.adConfig is AdConfig.Xandr && xandrProvider != null) {
            xandrProvider.container = viewProvider.provide()
        }
        if (this.adConfig is AdConfig.Partner && partnerSource != null) {
            partnerSource.container = viewProvider.provide()
        }
        val bindability: ViewGroup? =
            when (adConfig) {
                is AdConfig.Unsupported -> {
                    // The render config result is not used here. This branch only reports
                    // UnsupportedAdType and yields no view.
                    adConfig.toRenderConfig(null)
                    statusReporter.emit(AdResult.AdError.UnsupportedAdType)
                    null
                }

                is AdConfig.Dfp -> {
                    // A missing dfpProvider yields null without emitting any error.
                    adPipeline.dfpProvider?.let { manager ->
                        val binding = adConfig.toRenderConfig(null)
                        // When Google ads may not be shown, the error is emitted and no view is
                        // built.
                        if (!manager.consentProvider.consent.canShowGoogleAds) {
                            statusReporter.emit(AdResult.AdError.GoogleAdsNotAllowed)
                            null
                        } else {
                            val adView = AdManagerAdView(context)
                            adView.adUnitId = binding.adUnitId
                            adView.setAdSizes(
                                *binding.sizes
                                    .map { GoogleAdSize(it.width, it.height) }
                                    .toTypedArray(),
                            )
                            // The load runs on Dispatchers.IO in the lifecycle scope, so it is
                            // cancelled along with the lifecycle. The container is returned before
                            // loading ends.
                            lifecycleHost.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                                manager.loadAd(context, binding, statusReporter, adView)
                            }
                            DfpAdContainer(
                                adView,
                                lifecycleHost.lifecycle,
                                statusReporter,
                                DfpTracking(binding.adUx.tracking, manager.eventReporter),
                                manager.eventReporter,
                            )
                        }
                    }
                }

                is AdConfig.Xandr -> {
                    // A missing adSelector yields null. Unlike the other types, this render config
                    // receives the SdkAvailability from settings.
                    xandrProvider?.let { source ->
                        val bindable = adConfig.toRenderConfig(config)
                        val traffic = bindable.targeting
                        val consents = bindable.consents
                        val adUx = bindable.adUx

                        val view =
                            BannerAdView(context).apply {
                                // SDKSettings is set through static calls, so the else branch
                                // clears ids that an earlier targeted request may have set. The
                                // publisher id is the value of the first targetingArrayKeys entry
                                // present in targeting. With keys [a, b] and only b set, b's value
                                // is used; with neither set, the id is null. Each user id picks
                                // its first matching key in the same way.
                                if (source.consentProvider.consent.isTargetedAdsEnabled) {
                                    val targetingKey =
                                        bindable.targetingArrayKeys.firstNotNullOfOrNull { key -> traffic[key] }
                                    SDKSettings.setUserIds(
                                        bindable.userIds.map { userId ->
                                            ANUserId(
                                                userId.source,
                                                userId.targetingKeys.firstNotNullOfOrNull { traffic[it] },
                                            )
                                        },
                                    )
                                    SDKSettings.setPublisherUserId(targetingKey)
                                } else {
                                    SDKSettings.setUserIds(emptyList())
                                    SDKSettings.setPublisherUserId("")
                                }
                                SDKSettings.disableAAIDUsage(!bindable.advertisingId.enabled)
                                // A configured memberId takes precedence over the source's own id.
                                val memberId = bindable.memberId ?: source.id
                                setInventoryCodeAndMemberID(memberId, bindable.inventoryCode)
                                setClickThroughAction(ANClickThroughAction.RETURN_URL)
                                setAutoRefreshInterval(0)
                                // rendererId and forceCreativeId are strings converted with toInt,
                                // which throws NumberFormatException for non-numeric values.
                                bindable.nativeAdConfig.rendererId?.let { rendererId ->
                                    setRendererId(rendererId.toInt())
                                }
                                setAllowBannerDemand(consents.bannerDemand)
                                setAllowNativeDemand(consents.nativeDemand)
                                setAllowVideoDemand(consents.videoDemand)
                                val sizes = bindable.sizes.map { AdSize(it.width, it.height) }
                                setAdSizes(ArrayList(sizes))
                                // The video player options are copied from adUx onto the source's
                                // videoPlayerSettings.
                                val videoSettings = source.videoPlayerSettings
                                with(videoSettings) {
                                    shouldShowTopBar(adUx.showTopBar)
                                    shouldShowAdText(adUx.showAdText)
                                    setAdText(adUx.adText)
                                    shouldShowFullScreenControl(adUx.showFullScreenControl)
                                    shouldShowClickThroughControl(adUx.showClickThroughControl)
                                    setClickThroughText(adUx.clickThroughText)
                                    shouldShowVolumeControl(adUx.showVolumeControl)
                                }
                                bindable.forceCreativeId?.let {
                                    setForceCreativeId(it.toInt())
                                }
                                bindable.gpid?.let {
                                    setGpid(it)
                                }
                            }
                        lifecycleHost.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            source.loadAd(view, bindable, statusReporter)
                        }
                        // source.container was set above only when the constructor config is
                        // Xandr. Otherwise it keeps whatever value it already had.
                        XandrAdContainer(
                            source.container,
                            source.refreshPolicy,
                            view,
                            lifecycleHost.lifecycle,
                            statusReporter,
                            AdTracking(adUx.tracking, source.logger, source.trackingClient, source.trackingSession),
                            source.visibilityObserver,
                            bindable,
                            source.consentProvider,
                            source.clickListener,
                            source.logger,
                        )
                    }
                }

                is AdConfig.Partner -> {
                    partnerSource?.let { source ->
                        val renderConfig = adConfig.toRenderConfig(null)
                        val lifecycle = lifecycleHost.lifecycle
                        // The partner view is itself the returned container and receives
                        // source.container directly.
                        val partnerView =
                            PartnerAdView(
                                context,
                                source.publisherId,
                                lifecycle,
                                renderConfig,
                                statusReporter,
                                AdTracking(
                                    renderConfig.adUx.tracking,
                                    source.logger,
                                    source.trackingClient,
                                    source.trackingSession,
                                ),
                                source.visibilityObserver,
                                source.clickListener,
                                source.logger,
                                source.container,
                                source.pageInfo,
                            )
                        lifecycleHost.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            source.loadAd(context, renderConfig, statusReporter, partnerView)
                        }
                        partnerView
                    }
                }
            }

        // Only the main provider is bound here, with empty metadata and possibly a null view.
        // Alternatives reach the caller only through the continuation.
        if (provider.main) {
            viewBinder.bind(bindability, provider.config, emptyMap())
        }
        // A null here means the SDK source was missing, or the ad was disallowed or unsupported.
        continuation.resume(bindability)
    }
}
