/*
 * Hosts IMA video ads inside this FrameLayout, feeding the SDK an inline ad response from adTag
 * and reporting results to an AdsTracker. The constructor builds the ads loader and registers for
 * lifecycle events, and requestAds then asks for ads. The loaded listener stores the AdsManager
 * and attaches the two field listeners, and onAdEvent drives starting, content pause and resume,
 * showing the ad container and tracking. Most shared state lives in VideoState flags, which the
 * player callbacks and the lifecycle entry points also read. Both ALL_ADS_COMPLETED and onDestroy
 * release the manager and loader, after which the next requestAds rebuilds the player and loader.
 */
package be.pellatix.advertising.video.ima

import adevents.TrackedAdEvent
import adplayer.AdPlayer
import adplayer.PlayerCallbacks
import adplayer.VideoState
import adresources.R
import adtracking.AdsEvent
import adtracking.AdsTracker
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view itself is the outer frame; adVideoContainer is added to it only during an ad break, and
 * player and imaPlayerCallbacks are replaced whenever the loader is rebuilt.
 */
@Suppress("LongParameterList")
class ImaManager(
    private val context: Context,
    private val adResponseListener: AdsTracker,
    private val videoState: VideoState,
    private val adTag: String?,
    private var autoPlay: Boolean,
    private val muted: Boolean,
    private val lifecycle: Lifecycle,
    private val sdkFactory: ImaSdkFactory = ImaSdkFactory.getInstance(),
    private val adVideoContainer: FrameLayout = FrameLayout(context),
    private var player: AdPlayer = AdPlayer(
        adVideoContainer,
        videoState,
    ),
    private var imaPlayerCallbacks: PlayerCallbacks = PlayerCallbacks(videoState)
) : FrameLayout(context), DefaultLifecycleObserver {
    private var adsLoader: AdsLoader? = null
    private var adsManager: AdsManager? = null
    private var interactionJob: Job? = null

    /**
     * Blocks repeated ad requests until releaseAds clears it, so a second resume before LOADED
     * does not fire another request.
     */
    private var loaderRequested = false

    // Kept as fields so the same instances can be removed from the ads manager again
    private val adErrorListener = AdErrorEvent.AdErrorListener {
        onAdError(it)
    }
    private val adEventListener = AdEvent.AdEventListener {
        onAdEvent(it)
    }

    /**
     * Only acts while the ad container is shown, so pausing before an ad break or after it ends
     * does nothing.
     */
    private fun pauseAdPlayback() {
        if (adsManager != null && videoState.adContainerShown.value) {
            adsManager?.pause()
        }
    }

    /**
     * A shown container means an ad already began and is resumed; otherwise the loaded manager is
     * started. Every branch clears the interaction pause.
     */
    private fun resumeAdPlayback() {
        if (adsManager != null) {
            if (videoState.adContainerShown.value) {
                adsManager?.resume()
            } else {
                adsManager?.start()
            }
        } else {
            // No ads manager yet: request ads and start them as soon as they are loaded.
            autoPlay = true
            requestAds()
        }
        videoState.pausedForInteraction.value = false
    }

    /**
     * A null loader means releaseAds ran, so the player is rebuilt and a new display container is
     * bound to it. For example, after ALL_ADS_COMPLETED, the next resumeAdPlayback lands here and
     * builds a fresh player and loader.
     */
    private fun requestAds() {
        if (loaderRequested) return
        if (adsLoader == null) {
            player.releasePlayer()
            player = AdPlayer(adVideoContainer, videoState)
            imaPlayerCallbacks = PlayerCallbacks(videoState)
            setupAdsLoader()
        }
        loaderRequested = true
        player.addCallback(imaPlayerCallbacks)
        adsLoader?.let { loader ->
            val request = sdkFactory.createAdsRequest().apply {
                adTagUrl = ""
                adTag?.let { setAdsResponse(it) }
            }
            loader.requestAds(request)
        }
    }

    /**
     * The display container ties the SDK to the current adVideoContainer and player, so this must
     * run after any player swap.
     */
    private fun setupAdsLoader() {
        adsLoader = sdkFactory.createAdsLoader(
            context,
            sdkFactory.createImaSdkSettings(),
            ImaSdkFactory.createAdDisplayContainer(adVideoContainer, player)
        )
        adsLoader?.addAdErrorListener { errorEvent ->
            adResponseListener.track(
                AdsEvent.Ad.Error(
                    errorEvent.error.errorCodeNumber
                )
            )
            videoState.adError.value = true
            hideAdContainer()
        }

        // Each load replaces the stored manager; init with an empty UI element set asks the SDK to
        // draw no ad UI elements.
        adsLoader?.addAdsLoadedListener { adsManagerLoadedEvent ->
            adsManager = adsManagerLoadedEvent.adsManager
            adsManager?.run {
                addAdErrorListener(adErrorListener)
                addAdEventListener(adEventListener)
            }

            adsManager?.init(
                sdkFactory.createAdsRenderingSettings().apply {
                    setUiElements(setOf())
                }
            )
        }

        // These hooks are registered again on every loader rebuild, routing VideoState play and
        // pause requests to this manager.
        videoState.run {
            onResumeAd { resumeAdPlayback() }
            onPauseAd { pauseAdForInteraction() }
            onResumeContent { resumeContent() }
            onPauseContent { pauseContent() }
        }
    }

    /**
     * The volume event is only reported while an ad is on screen.
     */
    private fun pauseContent() {
        videoState.contentPlaying.value = false
        player.pause()
        notifyVolumeChange()
    }

    private fun pauseAdForInteraction() {
        videoState.pausedForInteraction.value = true
        pauseAdPlayback()
    }

    /**
     * Player and ads are freed before the observer is removed, and nothing here can restart them.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        player.releasePlayer()
        releaseAds()
        lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    /**
     * Removal uses the same listener instances that were added. Clearing loaderRequested and
     * nulling adsLoader lets requestAds rebuild everything later.
     */
    private fun releaseAds() {
        adsManager?.removeAdErrorListener(adErrorListener)
        adsManager?.removeAdEventListener(adEventListener)
        adsManager?.destroy()
        adsManager = null
        loaderRequested = false

        adsLoader?.release()
        adsLoader = null
    }

    private fun notifyVolumeChange() {
        if (videoState.adContainerShown.value) {
            adResponseListener.track(
                AdsEvent.Ad.Named("VOLUME_CHANGE")
            )
        }
    }

    private fun resumeContent() {
        videoState.contentPlaying.value = true
        player.resume()
        notifyVolumeChange()
    }

    /**
     * The current ad break is discarded and the container removed, so content is left without the
     * ad.
     */
    private fun onAdError(adErrorEvent: AdErrorEvent) {
        adResponseListener.track(
            AdsEvent.Ad.Error(
                adErrorEvent.error.errorCodeNumber
            )
        )
        videoState.adError.value = true
        adsManager?.discardAdBreak()
        hideAdContainer()
    }

    private fun onAdEvent(adEvent: AdEvent) {
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> {
                // Worked cases: autoPlay false, muted true, content playing gives resumeContent;
                // autoPlay true with content not playing gives pauseContent even though the ad
                // starts.
                if (autoPlay) {
                    adsManager?.start()
                }
                // Resume the content when autoplaying or muted while the content is playing,
                // otherwise pause it.
                if ((autoPlay && videoState.contentPlaying.value) ||
                    (muted && videoState.contentPlaying.value)
                ) {
                    resumeContent()
                } else {
                    pauseContent()
                }
            }

            AdEvent.AdEventType.STARTED -> videoState.adPaused.value = false
            AdEvent.AdEventType.RESUMED -> {
                videoState.adPaused.value = false
            }

            AdEvent.AdEventType.PAUSED -> {
                videoState.adPaused.value = true
            }

            AdEvent.AdEventType.TAPPED -> {
                onInteraction()
            }

            AdEvent.AdEventType.CLICKED -> {
                adResponseListener.track(
                    AdsEvent.Ad.Interaction.Clicked
                )
            }

            // The container is only attached to the view tree here and detached on resume, error
            // or loader error.
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                showAdContainer()
            }

            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                hideAdContainer()
            }

            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                releaseAds()
            }

            else -> {
            }
        }
        // This runs after the when for every event, so a mapped event is tracked by name in
        // addition to any handling above.
        TrackedAdEvent.fromEventType(adEvent.type)?.let {
            adResponseListener.track(AdsEvent.Ad.Named(it.name))
        }
    }

    /**
     * Public entry that restarts ads unless the user paused them through pauseAdForInteraction.
     */
    fun resumeIfNotPaused() {
        if (videoState.pausedForInteraction.value.not()) {
            resumeAdPlayback()
        }
    }

    private fun showAdContainer() {
        addView(adVideoContainer)
        videoState.adContainerShown.value = true
        videoState.adContainerHidden.value = false
    }

    private fun hideAdContainer() {
        videoState.adContainerHidden.value = true
        videoState.adContainerShown.value = false
        removeView(adVideoContainer)
    }

    /**
     * Does not set pausedForInteraction, so a later resumeIfNotPaused resumes this ad.
     */
    fun pauseAdFromLifecycle() = pauseAdPlayback()

    companion object {
        // Leaves the SDK factory, container, player and callbacks at their defaults.
        fun create(
            context: Context,
            adResponseListener: AdsTracker,
            videoState: VideoState,
            adTag: String?,
            autoPlay: Boolean,
            muted: Boolean,
            lifecycle: Lifecycle,
        ) = ImaManager(
            context,
            adResponseListener,
            videoState,
            adTag,
            autoPlay,
            muted,
            lifecycle
        )
    }

    /**
     * The container reuses this view's LayoutParams instance, filling the parent and centered, on
     * a black background.
     */
    init {
        layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER,
            )
        adVideoContainer.id = R.id.ui_container_id
        adVideoContainer.layoutParams = layoutParams
        adVideoContainer.setBackgroundColor(Color.BLACK)

        // The loader exists from construction, so the first requestAds reuses it and the initial
        // player.
        setupAdsLoader()

        lifecycle.addObserver(this)
    }

    /**
     * Each tap flips interacting. Turning it on cancels any earlier timer and resets it to false
     * after 3000 ms. For example, a tap at 0 s sets it true, a tap at 1 s sets it false, and the
     * timer from 0 s still writes false at 3 s.
     */
    private fun onInteraction() {
        videoState.interacting.run {
            value = value.not()
            if (value) {
                interactionJob?.cancel()
                interactionJob = CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.Default) {
                        delay(3000)
                        withContext(Dispatchers.Main) {
                            videoState.interacting.value = false
                        }
                    }
                }
            }
        }
    }
}
