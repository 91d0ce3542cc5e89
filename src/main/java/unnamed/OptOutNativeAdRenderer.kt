/*
 * Specializes NativeAdRenderer for an OptOutNativeAdView. The constructor passes its arguments to
 * the base class along with default RendererOptions and a null last argument. bind() only installs
 * a click listener on that view.
 */
package unnamed

import be.pellatix.advertising.banner.nativerenderer.NativeAdRenderer
import nl.selsaren.optoutadvertising.sdk.ui.OptOutNativeAdView

class OptOutNativeAdRenderer(
    private val adView: OptOutNativeAdView,
    private val listener: AdStateListener,
    layout: NativeAdRenderer.Layout2,
    adUnitId: String,
    adResponse: NativeAdResponseModel,
    adUxConfig: AdUxConfig,
    carouselEventListener: CarouselEventListener,
    dependencies: AdDependencies
) : NativeAdRenderer(
    adView, adUxConfig, layout, adUnitId, adResponse, listener, carouselEventListener, dependencies, RendererOptions(), null) {

    override fun bind() {
        adView.setOnAdClickListener(AdClickListener(this, 0))
    }

    companion object
}
