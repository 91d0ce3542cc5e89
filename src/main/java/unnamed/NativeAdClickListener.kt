/*
 * Is bound to one ad and its view, and reads the click URL at click time rather than when the
 * listener is made.
 */
package unnamed

import android.view.View
import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.ui.OptOutNativeAdView
import nl.selsaren.optoutadvertising.sdk.utils.openWebPage

/**
 * A click on a native ad: the view's click listener gets the ad's click URL, or, without one, the
 * URL opens in the browser. An ad without a click URL does nothing.
 */
internal class NativeAdClickListener(
    private val adDetails: AdDetails,
    private val adView: OptOutNativeAdView,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val url = adDetails.onClickUrl ?: return
        // invoke returns Unit, never null, so the browser opens only when the view has no listener
        // set.
        adView.onAdClickListener?.invoke(url) ?: adView.context.openWebPage(url)
    }
}
