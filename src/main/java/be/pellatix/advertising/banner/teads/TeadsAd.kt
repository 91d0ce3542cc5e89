/*
 * Builds a FrameLayout that requests one Teads in-read ad as soon as it is constructed and then
 * hosts what the placement delivers. The constructor wires a TeadsListener and a video playback
 * listener, both reporting to the same AdResponseListener. The TeadsListener adds the received ad
 * view into this layout. The layout then records the request and subscribes to the lifecycle, so
 * that on destroy its child views are removed and the observer is detached.
 */
package be.pellatix.advertising.banner.teads

import adcore.AdResponseListener
import adcore.Logger
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import performance.PerformanceEvent
import performance.PerformanceTracker
import tv.teads.sdk.AdRequestSettings
import tv.teads.sdk.InReadAdPlacement

internal class TeadsAd constructor(
    context: Context,
    adRequestSettings: AdRequestSettings,
    inReadAdPlacement: InReadAdPlacement,
    private val lifecycle: Lifecycle,
    private val adResponseListener: AdResponseListener,
    private val performanceTracker: PerformanceTracker?,
    private val identifier: String?,
    private val teadsListenerFactory: TeadsListener.Factory = TeadsListener.Factory,
    private val teadsVideoPlaybackListenerFactory: TeadsVideoPlaybackListener.Factory = TeadsVideoPlaybackListener.Factory,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    DefaultLifecycleObserver {
    init {
        contentDescription = "TeadsAd"
        // This layout is passed as the listener's container, so the ad view arrives here through
        // the listener's callback, not as a return value.
        inReadAdPlacement.requestAd(
            adRequest = adRequestSettings,
            inReadAdListener = teadsListenerFactory.create(
                listener = adResponseListener,
                performanceTracker = performanceTracker,
                identifier = identifier,
                lifecycle = lifecycle,
                container = this,
            ),
            videoPlaybackListener = teadsVideoPlaybackListenerFactory
                .create(
                    listener = adResponseListener,
                ),
        )
        // Tracked after requestAd returns, with the same identifier the listener later uses for
        // the Received event.
        performanceTracker?.track(PerformanceEvent.Ad.Requested(identifier))
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.log("Teads Ad Destroyed")
        // Drops the ad view and the opportunity tracker view that the listener added. The listener
        // cleans the ad itself through its own lifecycle observer.
        removeAllViews()
        lifecycle.removeObserver(this)
    }
}
