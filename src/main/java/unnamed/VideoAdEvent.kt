package unnamed

/**
 * Possible video ad events.
 */
enum class VideoAdEvent {
    /**
     * The player has an available video.
     */
    LOADED,

    /**
     * The player has started playing a video ad.
     */
    STARTED,

    /**
     * The player has passed the first quartile.
     */
    FIRST_QUARTILE,

    /**
     * The player has passed the midpoint of the current video ad.
     */
    MIDPOINT,

    /**
     * The player has passed the third quartile.
     */
    THIRD_QUARTILE,

    /**
     * The player has completed playing a video.
     */
    COMPLETED,

    /**
     * The player has paused a video.
     */
    PAUSED,

    /**
     * The player has resumed a video.
     */
    RESUMED,

    /**
     * The player volume has changed.
     */
    VOLUME_CHANGE;

    /**
     * Empty, so it can only be referenced as VideoAdEvent.Companion, for example as the receiver
     * of extension functions.
     */
    companion object {

    }
}
