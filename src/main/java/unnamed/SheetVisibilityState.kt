package unnamed

/**
 * Holds the visibility of a sheet and whether it is leaving the visible state, plus the transform
 * and drag values sampled while it moves.
 */
class SheetVisibilityState {

    var targetState: TargetLayer? = null

    /**
     * Source of the anchor value used by [expandedBounds].
     */
    var anchorCoordinates: FloatValueSource? = null

    val visibleFlow: ObservableValue<Boolean> = androidx.compose.runtime.i.b(false)

    val transitionFlow: ObservableValue<Boolean> = androidx.compose.runtime.i.b(false)

    val animation: ItemAnimator = ItemAnimator()

    val lastChangeTime: Long = ElapsedTimeClock.elapsedNanos()

    var dragOffset: Long = AnimationSize.initial

    var scaleX: Float = 1.0f

    var scaleY: Float = 1.0f

    var velocity: Long = VelocityDefaults.initial

    var lastPosition: Long = 0L

    var alphaLevel: Float = 1.0f

    /**
     * @return An instance of [FloatVector1] holding the anchor value, with NaN or a missing anchor read as 0.
     * null, if [isTransitioning] is false.
     */
    val expandedBounds: FloatVector1?
        get() {
            // Bounds exist only while a hide transition runs; otherwise callers get null.
            if (isTransitioning) {
                val anchor = anchorCoordinates
                val expandedOffset = if (anchor != null) {
                    // A NaN anchor falls back to 0 so the vector never carries NaN.
                    anchor.value().takeIf { !it.isNaN() } ?: 0f
                } else {
                    0f
                }
                return FloatVector1(expandedOffset)
            }
            return null
        }

    /**
     * @return An instance of [FloatVector2] holding the offset, with NaN components read as 0.
     * null, if [isTransitioning] is false.
     */
    val offsetBounds: FloatVector2?
        get() {
            var bounds: FloatVector2? = null
            if (isTransitioning) {
                // Both components are unpacked from 0L, so the result does not depend on any
                // stored offset.
                val startOffset = PackedOffsets.xOf(0L).takeIf { !it.isNaN() } ?: 0f
                val topOffset = PackedOffsets.yOf(0L).takeIf { !it.isNaN() } ?: 0f
                bounds = FloatVector2(startOffset, topOffset)
            }
            return bounds
        }

    val isTransitioning: Boolean
        get() = transitionFlow.value

    /**
     * Tells whether the sheet is currently visible.
     * @see isTransitioning
     */
    var isVisible: Boolean
        get() = visibleFlow.value
        set(value) {
            // The old value must be read before it is overwritten, or a visible-to-hidden change
            // could not be detected.
            val wasVisible = visibleFlow.value
            // Leaving the visible state starts a transition; becoming visible ends it.
            if (wasVisible && !value) {
                // Setting hidden while already hidden leaves the transition flag unchanged.
                transitionFlow.value = true
            } else if (value) {
                transitionFlow.value = false
            }
            visibleFlow.value = value
        }
}
