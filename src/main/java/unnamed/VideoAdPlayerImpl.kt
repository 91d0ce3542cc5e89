/*
 * Tracks playback of a video ad for the IMA player callbacks. It holds the view, the media player,
 * the progress values and the registered listeners. It requests audio focus according to the mute
 * and audio-disabled settings and reports progress and volume. Callbacks sit in a copy-on-write
 * list, so notifying them can overlap with adding or removing listeners. Reported progress never
 * moves backwards.
 */
package unnamed

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.VideoView
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList

class VideoAdPlayerImpl(val adContainer: FrameLayout, val focusState: ConfigState) :
    CounterBase(19) {

    enum class PlaybackState {
        IDLE, LOADED, PLAYING, PAUSED
    }

    val context: Context = adContainer.context
    val audioManager: LazyValue<AudioManager> =
        LazyValue { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Copy-on-write iteration works on a snapshot, so muteAdVolume can loop while other threads
     * add or remove callbacks without a ConcurrentModificationException.
     */
    val callbacks = CopyOnWriteArrayList<VideoAdPlayer.VideoAdPlayerCallback>()
    var playbackState: PlaybackState = PlaybackState.IDLE

    var videoView: VideoView? = null

    var mediaPlayer: MediaPlayer? = null

    var currentAdMediaInfo: AdMediaInfo? = null

    var progressTimer: Timer? = null

    var duration = 0

    /**
     * Highest position reported so far, in milliseconds; getAdProgress never returns less than
     * this.
     */
    var lastPosition: Long = 0


    companion object {
        @JvmStatic
        fun seekMediaPlayer(player: MediaPlayer, position: Long) {
            if (Build.VERSION.SDK_INT >= 26) {
                player.seekTo(position, MediaPlayer.SEEK_CLOSEST)
                return
            }
            player.seekTo(position.toInt())
        }
    }

    /**
     * Does nothing without a video view. When sound is allowed, it requests full gain focus,
     * through AudioFocusRequest on API 26 and later or the legacy music-stream call before that.
     * When muted or audio-disabled, older APIs request transient may-duck focus and newer ones set
     * the view's focus request to none.
     */
    fun updateAudioFocus() {
        if (videoView != null) {
            if (!focusState.isMuted() && !focusState.isAudioDisabled()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    val request=AudioFocusRequest.Builder(1).build()
                    (audioManager).value.requestAudioFocus(request)
                    return
                }
                (audioManager).value.requestAudioFocus(null, 3, 1)
                return
            }
            if (Build.VERSION.SDK_INT < 26) {
                (audioManager).value.requestAudioFocus(null, 3, 3)
                return
            }
            videoView?.setAudioFocusRequest(0)
        }
    }

    fun muteAdVolume() {
        // Does nothing until an ad is current. Otherwise it zeroes both player channels and tells
        // every callback the volume is now 0.
        val currentInfo = currentAdMediaInfo ?: return
        mediaPlayer?.setVolume(0.0f, 0.0f)
        val it: Iterator<*> = callbacks.iterator()
        while (it.hasNext()) {
            (it.next() as VideoAdPlayer.VideoAdPlayerCallback).onVolumeChanged(currentInfo, 0)
        }
    }


    override fun addCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        // A duplicate registration is logged and ignored, so each listener gets one notification
        // per event.
        if (callbacks.contains(videoAdPlayerCallback)) {
            AdLogger.log("The callback provided is already added. Not adding it again.")
        } else {
            callbacks.add(videoAdPlayerCallback)
        }
    }

    override fun getAdProgress(): VideoProgressUpdate {
        // A missing view and an exception from reading the position are both treated as position
        // 0.
        val currentPosition: Long = try {
            videoView?.currentPosition?.toLong() ?: 0
        } catch (e: Exception) {
            0
        }
        // Example: with lastPosition 5000, a reading of 4800 after a seek back returns 5000, and a
        // reading of 5200 stores and returns 5200.
        if (currentPosition > (lastPosition)) {
            lastPosition = currentPosition
            return VideoProgressUpdate(currentPosition, (duration).toLong())
        }
        return VideoProgressUpdate((lastPosition), (duration).toLong())
    }

    /**
     * Returns the stream volume as a percentage of its maximum.
     */
    override fun getVolume(): Int{
        // Integer percentage of the music stream: level 7 of 15 gives 700 / 15 = 46.
        return (audioManager).value.getStreamVolume(3) * 100 / (audioManager).value.getStreamMaxVolume(3)
    }

    override fun release() {
        // Clears every registered callback, so later events reach no earlier listener.
        callbacks.clear()
    }

    override fun removeCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        // Removing a callback that was never added leaves the list unchanged.
        callbacks.remove(videoAdPlayerCallback)
    }
}
