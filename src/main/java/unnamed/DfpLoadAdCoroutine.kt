/*
 * Loads an already built ad request into an ad view; an OutOfMemoryError during loading becomes a
 * low-memory error state on the callback.
 */
package unnamed

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

class DfpLoadAdCoroutine(
    private val manager: DfpAdvertisingManager,
    private val adView: AdManagerAdView,
    private val request: AdManagerAdRequest,
    private val callback: AdViewBackend
) {
    suspend fun run() {
        try {
            adView.loadAd(request)

            if (manager.settings != null) AdTracking.AdEvent.AdRequestSent()
        } catch (e: OutOfMemoryError) {
            // Only OutOfMemoryError is caught here; any other exception from loadAd reaches the
            // caller.
            callback.onStateChanged(AdState.AdError.LowMemoryError)
        }
    }
}
