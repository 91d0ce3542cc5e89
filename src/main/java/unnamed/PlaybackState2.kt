package unnamed

/**
 * Lists the playback states, from initial through completed or failed.
 */
public enum class PlaybackState2 {
    playing,
    interacted,
    paused,
    completed,
    initial,
    failed
}
