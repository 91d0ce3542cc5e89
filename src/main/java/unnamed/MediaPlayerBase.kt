/*
 * Player base exposing its playback thread; default seekTo forwards position and callback to
 * TaskScheduler.
 */
package unnamed

abstract class MediaPlayerBase : LoopBase() {
	abstract fun getPlaybackThread() : Thread
	open fun seekTo(seekTo : Long, seekCallback : LoopImpl.Task?) {
		TaskScheduler.schedule(seekTo, seekCallback)
	}
}
