/*
 * Declares reset, plain and range-limited seeking, and position checks for a playback timeline.
 */
package unnamed

interface PlaybackTimeline {
    fun reset()
    fun seekTo(timeUs: Long, seekState: SeekState): Boolean
    fun hasFrameAt(positionUs: Long): Boolean
    fun isNearEnd(positionUs: Long): Boolean
    fun seekWithinRange(timeUs: Long, seekState: SeekState, rangeUs: Int): Boolean
}
