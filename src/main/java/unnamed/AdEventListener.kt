/*
 * Turns the ad SDK's listener callbacks into AdEvent and AdError messages on eventSink. Loaded and
 * lazily loaded banners go through handleCreative. It reports the creative and, for a banner whose
 * first child is a WebView, can register a visual state callback and wrap the WebView's client,
 * each behind its own feature flag. Native ads are reported without a view and then passed to
 * nativeAdHandler. Clicks are routed by the configured click action, and failed requests are
 * mapped from result codes to errors.
 */
package unnamed

import android.webkit.WebView
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.ResultCode

class AdEventListener(
    val eventSink: EventSink,
    val adConfig: XandrAdConfig,
    val clock: Clock,
    val nativeAdHandler: XandrAdView,
    val adRequest: SettingsHolder?,
    val urlHandler: UrlHandler,
    placeholder: Placeholder,
    val auctionCallback: AuctionCallback?,
) : AdListener {
    override fun onAdExpanded(adView: AdView) {
        // Expansion is reported as an opened overlay; collapsing sends no matching event.
        eventSink.send(AdEvent.OverlayOpened)
    }

    override fun onAdCollapsed(adView: AdView) {
        // Ignore
    }

    /**
     * Shared by onAdLoaded and onLazyAdLoaded, so both load paths report and instrument the banner
     * the same way.
     */
    fun handleCreative(adView: AdView) {
        val creativeId = adView.adResponseInfo.creativeId
        val creativeWidth = adView.creativeWidth
        val creativeHeight = adView.creativeHeight
        val creativeInfo = CreativeInfo(
            publisherCurrencyCode = adView.adResponseInfo.cpmPublisherCurrency,
            isSoldOnValuation = adView.adResponseInfo.isSov,
        )
        CreativeReporter.report(
            clock = clock,
            eventSink = eventSink,
            ad = adView,
            creativeId = creativeId,
            width = creativeWidth,
            height = creativeHeight,
            creativeInfo = creativeInfo,
        )
        if (adView is BannerAdView) {
            // Only the first child is inspected; a banner with no children or a non-WebView first
            // child skips both steps below.
            val innerView = adView.getChildAt(0)
            if (innerView is WebView) {
                // The visual state callback is built only when adRequest is present; the client
                // wrapping below does not depend on it.
                adRequest?.let { settings ->
                    val slotName = adConfig.slotName
                    val callback = VisualStateHandler(settings, this)
                    if (FeatureFlags.isEnabled("VISUAL_STATE_CALLBACK")) {
                        // The request id is the slot name's hash widened to Long, so every ad in
                        // one slot posts with the same id.
                        innerView.postVisualStateCallback(
                            slotName.hashCode().toLong(),
                            PlatformVisualStateCallback(VisualStateCallbackAdapter(callback))
                        )
                    }
                }
                val originalClient = if (FeatureFlags.isEnabled("GET_WEB_VIEW_CLIENT")) {
                    WebViewHelper.getWebViewClient(innerView)
                } else {
                    null
                }
                // The wrapper gets the current client together with eventSink and the banner; if
                // the flag is off or no client is found, the client is left as it is.
                originalClient?.let { client ->
                    innerView.webViewClient = WebViewClientWrapper(
                        webViewClient = client,
                        eventSink = eventSink,
                        view = adView,
                    )
                }
            }
        }
    }

    override fun onAdLoaded(adView: AdView) {
        handleCreative(adView)
    }

    override fun onLazyAdLoaded(adView: AdView) {
        handleCreative(adView)
    }

    /**
     * Clicked is sent first for every click action; the action then decides who opens clickUrl.
     */
    override fun onAdClicked(adView: AdView, clickUrl: String) {
        eventSink.send(AdEvent.Clicked)
        when (adConfig.adUx.clickAction) {
            ClickAction.openExternalBrowser -> {
                // The auction id is passed on only when urlHandler reports the URL handled; a
                // missing response or id is sent as an empty string.
                if (urlHandler.handle(adView.context, clickUrl)) {
                    auctionCallback?.onAuctionId(adView.adResponseInfo?.auctionId ?: "")
                }
            }

            ClickAction.openPlatformBrowser -> {
                // Opening is left to the receiver of UnhandledClick, which gets no click trackers.
                eventSink.send(AdEvent.UnhandledClick(clickUrl = clickUrl, clickTrackers = null))
            }

            ClickAction.openSDKBrowser -> {
                urlHandler.handle(adView.context, clickUrl)
            }
        }
    }

    override fun onAdImpression(adView: AdView) {
        if (adRequest != null) {
            SdkLogEvent.AdEvent.AdImpression()
        }
        eventSink.send(AdEvent.Impression)
    }

    /**
     * This overload only sends Clicked; no click action is applied.
     */
    override fun onAdClicked(adView: AdView) {
        eventSink.send(AdEvent.Clicked)
    }

    override fun onAdLoaded(nativeAdResponse: NativeAdResponse) {
        val creativeId = nativeAdResponse.adResponseInfo.creativeId
        val creativeInfo = CreativeInfo(
            publisherCurrencyCode = nativeAdResponse.adResponseInfo.cpmPublisherCurrency,
            isSoldOnValuation = nativeAdResponse.adResponseInfo.isSov,
        )
        // Native creatives are reported with no ad view and no size, before the response reaches
        // nativeAdHandler.
        CreativeReporter.report(
            clock = clock,
            eventSink = eventSink,
            ad = null,
            creativeId = creativeId,
            creativeInfo = creativeInfo,
        )
        nativeAdHandler.onNativeAdResponse(response = nativeAdResponse)
    }

    override fun onAdRequestFailed(adView: AdView, resultCode: ResultCode) {
        val errorCode = resultCode.code
        // Known codes map to their AdError; any other code becomes a Message embedding the raw
        // code.
        val error = when (errorCode) {
            ResultCode.UNABLE_TO_FILL -> AdError.NoFill
            ResultCode.INVALID_REQUEST -> AdError.InvalidRequest
            ResultCode.NETWORK_ERROR -> AdError.NetworkError
            ResultCode.INTERNAL_ERROR -> AdError.InternalError
            else -> AdError.Message("Some unknown failure happened while loading the ad. The error code is: $errorCode")
        }
        eventSink.send(event = error)
    }
}
