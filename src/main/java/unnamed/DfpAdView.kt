/*
 * Wraps an AdManagerAdView in a vertically centred RelativeLayout and ties the ad's pause, resume
 * and destroy calls to two sources. One source is a LifecycleRegistry observer. The other is the
 * view's own window attach and detach events. The ad is held only weakly, so every forwarding call
 * goes through getAdView() and does nothing once the ad has been cleared or collected.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.lang.ref.WeakReference

class DfpAdView(
    adView: AdManagerAdView,
    iLifecycleRegistryImpl: LifecycleRegistry,
    listener: EventSink,
    bannerData: BannerData,
    settingsHolder: SettingsHolder) :
    RelativeLayout(adView.context, null, 0), AdLifecycleObserver {
    @JvmField
    val lifecycle: LifecycleRegistry
    @JvmField
    val adViewRef: WeakReference<AdManagerAdView?>

    override fun onPause(owner: LifecycleOwner) {
        AdLogger.log("DFP Ad paused")
        getAdView()?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        AdLogger.log("DFP Ad resumed")
        getAdView()?.resume()
    }

    /**
     * The steps run in this order: destroy the ad, drop the reference, detach the child and stop
     * observing. After this, further lifecycle events never reach the ad.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        AdLogger.log("DFP Ad Destroyed")
        getAdView()?.destroy()
        adViewRef.clear()
        removeAllViews()
        lifecycle.removeObserver(this)
    }

    /**
     * Window attachment resumes the ad even without a lifecycle event, so a view added again after
     * detaching starts running again.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdLogger.log("DFP Ad attached")
        getAdView()?.resume()
    }

    /**
     * Detaching pauses the ad, the same as a lifecycle pause.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AdLogger.log("DFP Ad detached")
        getAdView()?.pause()
    }

    private fun getAdView(): AdManagerAdView? {
        return adViewRef.get()
    }

    init {
        lifecycle = iLifecycleRegistryImpl
        adViewRef = WeakReference<AdManagerAdView?>(adView)
        adView.contentDescription = "Ad View"
        contentDescription = "DfpAd"
        // The ad fills the parent's width and is only as tall as its content.
        val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER_VERTICAL)
        adView.layoutParams = layoutParams
        addView(adView)
        // Registration happens after the ad is added, so any callback fired at once already finds
        // the child in place.
        lifecycle.addObserver(this)
        // The listener gets the shared weak reference and the event sink, both raw and wrapped,
        // along with the banner data and settings.
        adView.adListener = AdListenerImpl(
            adViewRef,
            bannerData,
            listener,
            EventSinkWrapper(listener),
            settingsHolder)
    }
}
