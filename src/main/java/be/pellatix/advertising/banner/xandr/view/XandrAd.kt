/*
 * Wraps a Xandr BannerAdView in a FrameLayout, forwards lifecycle pause, resume and destroy to it,
 * and acts as the handler that builds native ad views. Construction adds the banner as a child,
 * observes the lifecycle, and installs an ad listener that receives this object as its
 * NativeAdResponseHandler. Native responses therefore come back through onNativeAdResponse and are
 * added as further children. The banner is held weakly, so each lifecycle call on it is skipped
 * once it is collected.
 */
package be.pellatix.advertising.banner.xandr.view

import adcore.AdResponseListener
import adcore.Logger
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.xandr.model.NativeTemplate
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.NativeAdSDK
import java.lang.ref.WeakReference
import performance.PerformanceTracker
import tracking.TrackingEventsManager
import xandrlistener.NativeAdResponseHandler
import xandrlistener.XandrAdListener
import xandrlistener.XandrAdLoadedHandler
import xandrmodel.AdConfig
import xandrmodel.NativeAdResponseModel

internal class XandrAd constructor(
    bannerAdView: BannerAdView,
    private val lifecycle: Lifecycle,
    private val listener: AdResponseListener,
    private val xandrAdLoadedHandler: XandrAdLoadedHandler,
    private val nativeTemplates: List<NativeTemplate>,
    private val adConfig: AdConfig,
    private val xandrNativeAdFactory: XandrNativeAd.Factory = XandrNativeAd.Factory,
    private val nativeAdResponseModelFactory: NativeAdResponseModel.Factory = NativeAdResponseModel.Factory,
    private val trackingEventsManager: TrackingEventsManager?,
    performanceTracker: PerformanceTracker?,
    identifier: String?,
    xandrAdListenerFactory: XandrAdListener.Factory = XandrAdListener.Factory,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
        bannerAdView.context,
        attrs,
        defStyleAttr,
    ),
    DefaultLifecycleObserver,
    NativeAdResponseHandler {
    private val adViewRef = WeakReference<BannerAdView>(bannerAdView)
    /**
     * The context is kept strongly, so native views can still be built after the weak banner
     * reference clears.
     */
    private val mContext = bannerAdView.context
    private val adView get() = adViewRef.get()

    init {
        bannerAdView.contentDescription = "Ad View"
        contentDescription = "XandrAd"
        addView(bannerAdView)
        lifecycle.addObserver(this)
        // Installed last, after the banner is attached and the observer registered. This object is
        // passed as the native response handler.
        bannerAdView.setAdListener(xandrAdListenerFactory.create(listener, xandrAdLoadedHandler, this, performanceTracker, identifier))
    }

    override fun onNativeAdResponse(nativeAdResponse: NativeAdResponse) {
        // The native view is built from a model made with adConfig's native settings. It is
        // appended after the banner, so the FrameLayout draws it on top.
        addView(
            xandrNativeAdFactory.create(
                context = mContext,
                adView = nativeAdResponseModelFactory.create(
                    nativeAdResponse,
                    adConfig.nativeAdSettings(),
                ),
                adConfig = adConfig,
                loadedHandler = xandrAdLoadedHandler,
                trackingEventsManager = trackingEventsManager,
                listener = listener,
                nativeTemplates = nativeTemplates,
                lifecycle = lifecycle,
            ),
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        Logger.log("Xandr Ad paused")
        adView?.activityOnPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger.log("Xandr Ad resumed")
        adView?.activityOnResume()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger.log("Xandr Ad Destroyed")

        // Tracking is unregistered before the banner is destroyed.
        NativeAdSDK.unRegisterTracking(adView)

        adView?.let {
            it.destroy()
            // The listener is cleared after destroy, so the banner no longer holds the listener
            // built at construction.
            it.setAdListener(null)
        }
        lifecycle.removeObserver(this)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Every layout pass sets the banner back to visible, overriding any visibility set on it
        // elsewhere.
        adView?.visibility = View.VISIBLE
    }
}
