/*
 * Shows an IMA ad, built from a prepared ads response, in a full-size view that starts hidden.
 * Unless disabled, construction initializes the SDK and creates the ads loader, and it always
 * registers as a lifecycle observer. play requests ads when no ads manager exists, and otherwise
 * resumes or starts that manager. mute and unmute update the shared player state and the volume,
 * and report VOLUME_CHANGE while the ad is active. release2 tears down the manager so ads can be
 * requested again, and onDestroy also releases the loader.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.view.Gravity
import android.widget.FrameLayout
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo

class ImaAdView(
    private val context: Context,
    val eventSink: EventSink,
    val playerState: ConfigState,
    val adsResponse: String,
    var autoPlay: Boolean,
    val playMuted: Boolean,
    val lifecycle: LifecycleRegistry,
    val onDestroyCallback: Supplier<Unit2>,
    val disabled: Boolean
) : FrameLayout(context), AdLifecycleObserver {

    val sdkFactory: ImaSdkFactory = ImaSdkFactory.getInstance()
    val adContainer = FrameLayout(context)
    val videoPlayer = VideoAdPlayerImpl(adContainer, playerState)
    val playerCallback = VideoAdPlayerCallbackAdapter(playerState)
    val coroutineScope: CoroutineScope = lifecycle.coroutineScope
    /**
     * Built on the first read of adsLoader by a provider that is given this view; the init block
     * and requestAds force that read.
     */
    val lazyAdsLoader: LazyValue<AdsLoader> = LazyValue(AdsLoaderProvider(this))
    val adErrorListener = AdErrorListenerImpl(this)
    val adEventListener = AdEventHandler(this)
    val sdkSettings: ImaSdkSettings = sdkFactory.createImaSdkSettings()
    var job: CallbackDeferred? = null
    var adsManager: AdsManager? = null
    /**
     * Set by requestAds so that later calls do nothing until release2 clears it.
     */
    var adsRequested = false
    
    private val adsLoader: AdsLoader
        get() = lazyAdsLoader.value

    init {
        visibility = GONE
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        layoutParams = params
        adContainer.id = R.id.ui_container_id
        adContainer.layoutParams = layoutParams
        adContainer.setBackgroundColor(Color.BLACK)
        adContainer.visibility = GONE
        
        // When disabled, the SDK is never initialized and the loader is never created here.
        if (!disabled) {
            sdkFactory.initialize(context, sdkSettings)
            // Creates the ads loader up front
            adsLoader
        }
        lifecycle.addObserver(this)
    }

    fun mute() {
        try {
            // The muted state is set first, so it stays true even if muting the player then throws
            // IllegalStateException.
            playerState.muted.value = true
            videoPlayer.muteAdVolume()
            if (playerState.isActive) {
                eventSink.send(AdResult.AdEvent.ImaEvent("VOLUME_CHANGE"))
            }
        } catch (e: IllegalStateException) {
            Logger.i("Can't mute the advertisement at this moment.")
        }
    }

    fun unmute() {
        try {
            playerState.muted.value = false
            val mediaInfo: AdMediaInfo? = videoPlayer.currentAdMediaInfo
            if (mediaInfo != null) {
                val mediaPlayer: MediaPlayer? = videoPlayer.mediaPlayer
                // Full volume is 1.0 on each channel here, while each callback is told 100.
                mediaPlayer?.setVolume(1.0f, 1.0f)
                for (callback in videoPlayer.callbacks) {
                    callback.onVolumeChanged(mediaInfo, 100)
                }
            }
            videoPlayer.updateAudioFocus()
            if (playerState.isActive) {
                eventSink.send(AdResult.AdEvent.ImaEvent("VOLUME_CHANGE"))
            }
        } catch (e: IllegalStateException) {
            Logger.i("Can't unmute the advertisement at this moment.")
        }
    }

    fun play() {
        playerState.setAutoPlay(false)
        playerState.paused.value = false
        
        // With no ads manager there is nothing to play yet, so autoPlay is forced on and the
        // request tells the SDK that the ad will auto-play. Otherwise an active ad resumes and an
        // inactive one starts.
        if (adsManager == null) {
            autoPlay = true
            requestAds()
        } else if (playerState.isActive) {
            adsManager?.resume()
        } else {
            adsManager?.start()
        }
    }

    fun hide() {
        playerState.hidden.value = true
        playerState.visible.value = false
        adContainer.visibility = GONE
        visibility = GONE
    }

    fun requestAds() {
        if (adsRequested || disabled) {
            return
        }
        adsRequested = true
        videoPlayer.addCallback(playerCallback)
        val loader = adsLoader
        val request = sdkFactory.createAdsRequest().apply {
            setAdTagUrl("")
            setAdsResponse(adsResponse)
            setAdWillAutoPlay(autoPlay)
            setAdWillPlayMuted(playMuted)
        }
        loader.requestAds(request)
    }

    fun release2() {
        videoPlayer.release()
        adsManager?.removeAdErrorListener(adErrorListener)
        adsManager?.removeAdEventListener(adEventListener)
        adsManager?.destroy()
        adsManager = null
        // Clearing the flag lets a later requestAds send a fresh request.
        adsRequested = false
        job?.cancel(null)
    }

    override fun onResume(owner: LifecycleOwner) {
        videoPlayer.updateAudioFocus()
    }

    override fun onPause(owner: LifecycleOwner) {
        videoPlayer.updateAudioFocus()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        videoPlayer.progressTimer?.cancel()
        videoPlayer.progressTimer = null
        release2()
        // The loader is only created when not disabled, and reading adsLoader here would create it
        // just to release it.
        if (!disabled) {
            adsLoader.release()
        }
        lifecycle.removeObserver(this)
    }

    companion object {
        const val FLAGS_NONE = 0
    }
}
