/*
 * Receives Teads in-read callbacks, turns them into AdResponse events for one AdResponseListener,
 * and places the delivered ad view into a host container. The container and the ad view are held
 * through weak references, so any step that touches them is skipped once they are collected.
 * Receiving an ad registers it with the same lifecycle, adds it at full width, tracks it, and
 * reports Loaded followed by a Resized size. Ratio updates repeat Loaded and Resized. The listener
 * observes the lifecycle from construction and cleans the ad view on destroy.
 */
package be.pellatix.advertising.banner.teads

import adcore.AdResponse
import adcore.AdResponseListener
import adcore.DefaultDpPixelConverter
import adcore.DpPixelConverter
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import performance.PerformanceEvent
import performance.PerformanceTracker
import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.AdRatio
import tv.teads.sdk.InReadAdViewListener
import tv.teads.sdk.renderer.InReadAdView

internal class TeadsListener(
    private val listener: AdResponseListener,
    private val performanceTracker: PerformanceTracker?,
    private val identifier: String?,
    private val lifecycle: Lifecycle,
    container: ViewGroup,
    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
) : InReadAdViewListener,
    DefaultLifecycleObserver {
    internal companion object Factory {
        fun create(
            listener: AdResponseListener,
            performanceTracker: PerformanceTracker?,
            identifier: String?,
            lifecycle: Lifecycle,
            container: ViewGroup,
        ): TeadsListener {
            return TeadsListener(listener, performanceTracker, identifier, lifecycle, container)
        }
    }

    /**
     * Empty until onAdReceived, so the error callbacks and onDestroy have nothing to act on before
     * an ad arrives.
     */
    private var adViewRef: WeakReference<InReadAdView?> = WeakReference(null)
    private var containerRef: WeakReference<ViewGroup> = WeakReference(container)

    /**
     * Yields null once the container has been collected, and every caller uses safe calls on it.
     */
    private val container get() = containerRef?.get()
    private val adView get() = adViewRef?.get()

    init {
        // Registered at construction, not on receipt, so onDestroy is delivered even if no ad ever
        // arrives.
        lifecycle.addObserver(this)
    }

    override fun onAdReceived(
        ad: InReadAdView,
        adRatio: AdRatio,
    ) {
        adViewRef = WeakReference(ad)
        // Ties the ad's own pause, resume and destroy handling to the host lifecycle.
        ad.inReadAd.registerLifecycle(lifecycle)
        container?.addView(
            ad,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ),
        )
        performanceTracker?.track(PerformanceEvent.Ad.Received(identifier))
        // Loaded is sent before Resized, so the receiver sees the load before the size.
        listener.onAdResponse(AdResponse.Event.Loaded())
        resizeAd(
            adRatio = adRatio,
        )
    }

    override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, the same sizing used for the ad
        // view.
        container?.addView(trackerView, ViewGroup.LayoutParams(-1, -2))
    }

    override fun onAdError(
        code: Int,
        description: String,
    ) {
        // Hides the ad only if one was received and is still referenced. The failure is reported
        // either way.
        adView?.visibility = View.GONE
        listener.onAdResponse(AdResponse.Failure.Error("Ad error - Code: $code - Description: $description"))
    }

    override fun onAdRatioUpdate(adRatio: AdRatio) {
        // A ratio change is reported as another Loaded event, followed by the new size.
        listener.onAdResponse(AdResponse.Event.Loaded())
        resizeAd(
            adRatio = adRatio,
        )
    }

    override fun onFailToReceiveAd(failReason: String) {
        adView?.visibility = View.GONE
        listener.onAdResponse(AdResponse.Failure.Error("Failed to load Teads ad. Reason: $failReason"))
    }

    override fun onAdClosed() {
        listener.onAdResponse(AdResponse.Event.Closed)
    }

    override fun onAdExpandedToFullscreen() {
        listener.onAdResponse(AdResponse.Event.ExpandedToFullscreen)
    }

    override fun onAdCollapsedFromFullscreen() {
        listener.onAdResponse(AdResponse.Event.CollapsedFromFullscreen)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cleans the ad only while the weak reference still holds it. The observer is removed in
        // every case.
        adView?.clean()
        lifecycle.removeObserver(this)
    }

    // Reports the container width and the height for the given ratio, both converted from pixels
    private fun resizeAd(adRatio: AdRatio) {
        container?.context?.let { context ->
            container?.let { container ->
                val width = container.measuredWidth
                // The width is the container's last measured width in pixels, which is 0 if the
                // container has not been measured yet. The height comes from the ratio for that
                // width and is also in pixels until it is converted below.
                val calculatedHeight = adRatio.calculateHeight(width)
                listener.onAdResponse(
                    AdResponse.Event.Resized(
                        width = dpPixelConverter.toDp(context, width),
                        height = dpPixelConverter.toDp(context, calculatedHeight),
                    ),
                )
            }
        }
    }
}
