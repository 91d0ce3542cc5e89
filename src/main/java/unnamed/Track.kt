/*
 * Describes a track by id, optional label, enabled flag and duration.
 */
package unnamed

interface Track {
    val id: String

    val label: String?

    val isEnabled: Boolean

    val duration: TrackDuration
}
