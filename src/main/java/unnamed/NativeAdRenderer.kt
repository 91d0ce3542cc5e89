/*
 * Connects a native ad response to its view and turns the ad SDK's callbacks into events.
 * Impressions and leaving the app go to eventSink. Clicks that carry URLs go to the base class's
 * onClick with the view's context. Plain clicks go to actionListener, which the constructor also
 * sets to eventSink.
 */
package unnamed

import android.view.View
import be.pellatix.advertising.banner.nativerenderer.BaseNativeAdRenderer
import com.appnexus.opensdk.NativeAdEventListener
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.NativeAdSDK

class NativeAdRenderer(
    val nativeAdResponse: NativeAdResponse,
    val adView: View,
    val eventSink: EventSink,
    layout: BaseNativeAdRenderer.Layout,
    placementKey: String,
    model: NativeAdResponseModel,
    config: AdUxConfig,
    carouselListener: CarouselEventListener,
    interstitialController: InterstitialController,
    reporter: AdReporter,
) : BaseNativeAdRenderer(
    recyclerView = adView,
    adUxConfig = config,
    layout = layout,
    placementKey = placementKey,
    nativeAdResponseModel = model,
    actionListener = eventSink,
    carouselEventListener = carouselListener,
    interstitialController = interstitialController,
    placeholdersSpec = PlaceholdersSpec(),
    reporter = reporter,
) {

    override fun bind() {
        val view = adView
        // Unregistering first ensures that a re-bound view does not keep tracking with an earlier
        // listener.
        NativeAdSDK.unRegisterTracking(view)
        // The ad view itself is the only clickable view passed to the SDK.
        val list = listOf(view)
        val listener = object : NativeAdEventListener {
            // Expiry callbacks are deliberately ignored, so an expired ad produces no event.
            override fun onAdAboutToExpire() {}

            override fun onAdExpired() {}

            override fun onAdImpression() {
                this@NativeAdRenderer.eventSink.onEvent(AdResult.AdEvent.Impression)
            }

            override fun onAdWasClicked(clickUrl: String, fallbackUrl: String) {
                val context = this@NativeAdRenderer.adView.context
                this@NativeAdRenderer.onClick(context, clickUrl, fallbackUrl)
            }

            override fun onAdWillLeaveApplication() {
                this@NativeAdRenderer.eventSink.onEvent(AdResult.AdEvent.LeftApplication)
            }

            override fun onAdWasClicked() {
                this@NativeAdRenderer.actionListener.onEvent(AdResult.AdEvent.Clicked)
            }
        }
        NativeAdSDK.registerTracking(nativeAdResponse, view, list, listener)
    }

    companion object 
}
