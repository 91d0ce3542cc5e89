/*
 * Forwards Google Mobile Ads banner callbacks for an AdManagerAdView to an AdEventDelegate. On
 * load, the still-reachable view is bound into the holder through AdViewBinder with its ad size.
 * On failure, the view is released from the holder's registry before the delegate hears of it. The
 * view is held weakly, so this listener does not keep it alive; if it has been collected, the load
 * and release steps are skipped.
 */
package unnamed

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.lang.ref.WeakReference

internal class AdManagerListener(
    private val adViewRef: WeakReference<AdManagerAdView>,
    private val holder: RelativeLayoutVisibilityHandler,
    private val adContext: AdContext,
    private val delegate: AdEventDelegate,
    private val impressionTracker: SettingsHolder?,
) : AdListener() {

    class Marker2 {

    }

    override fun onAdClicked() {
        delegate.onAdClicked()
    }

    override fun onAdClosed() {
        delegate.onAdClosed()
    }

    override fun onAdFailedToLoad(
        loadAdError: LoadAdError,
    ) {
        AdLogger.i("onAdFailedToLoad : $loadAdError")
        // Releasing comes before the delegate call, so the delegate sees the registry without the
        // failed view.
        adViewRef.get()?.let { holder.viewRegistry.release(it) }
        delegate.onAdFailedToLoad(loadAdError)
    }

    override fun onAdImpression() {
        delegate.onAdImpression()
        if (impressionTracker != null) {
            // the event instance is created but not dispatched
            SdkLogEvent.AdEvent.Impression()
        }
    }

    override fun onAdLoaded() {
        adViewRef.get()
            ?.let { view ->
                AdViewBinder.bind(
                    holder = holder,
                    view = view,
                    adContext = adContext,
                    layout = null,
                    width = view.getAdSize()?.getWidth() ?: 0,
                    height = view.getAdSize()?.getHeight() ?: 0,
                    viewability = null,
                )
            }
    }

    override fun onAdOpened() {
        delegate.onAdOpened()
    }
}
