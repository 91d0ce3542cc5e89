/*
 * TrackingSource wrapper around a TrackedValue whose isEnabled is always false.
 */
package unnamed

class DisabledTrackingSource(override val source: TrackedValue) : TrackingSource {
    override val isEnabled: Boolean get() = false
}
