package unnamed

/**
 * Callbacks for playback start, requests, pause, progress, cancel and stop.
 */
interface PlaybackListener {

    fun onStart()

    fun onRequest(position: Long, details: PlaybackDetails)

    fun onPause()

    fun onProgress(position: Long)

    fun onCancel()

    fun onStop()
}
