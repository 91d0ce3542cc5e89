/*
 * Builds a header-bidding ad request for one ad view, then loads it. Building runs on the caller's
 * dispatcher, and only the load is moved to the main dispatcher through DfpLoadAdCoroutine.
 */
package unnamed

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DfpLoadCoroutine(
    private val manager: DfpAdvertisingManager,
    private val context: Context,
    private val adConfig: AdConfig,
    private val callback: AdViewBackend,
    private val adView: AdManagerAdView
) {
    suspend fun run() {
        // Settings are read once, so the bidding-started and bidding-finished events are either
        // both created or both skipped.
        val settings = manager.settings
        if (settings != null) AdTracking.AdEvent.AdHeaderBiddingStarted()
        // The builder is built here, before the dispatcher switch, so the main thread only
        // receives a finished request.
        val request = manager.adLoadStep.buildDfpBstRequest(context, adConfig, manager.consents, callback).build()
        if (settings != null) AdTracking.AdEvent.AdHeaderBiddingFinished()
        // The ad view is loaded on the main dispatcher
        withContext(Dispatchers.Main) {
            DfpLoadAdCoroutine(manager, adView, request, callback).run()
        }
    }
}
