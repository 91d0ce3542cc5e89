/*
 * Runs a fling as a spline-based decay animation of the user offset, starting from the given
 * velocity. Each frame is turned into an incremental pan, applied through the transform scope
 * around the gesture's last centroid. The previous variable holds the last applied offset, so
 * every frame applies only the change since the frame before.
 */
package unnamed

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity

internal suspend fun ZoomableTransformScope.flingCoroutine(
    gestureState: ZoomableGestureState,
    velocity: Velocity,
    density: Density,
    state: RealZoomableState,
) {
    var previous = gestureState.userOffset
    AnimationState(
        typeConverter = Offset.VectorConverter,
        initialValue = previous,
        initialVelocityVector = AnimationVector(velocity.x, velocity.y),
    ).animateDecay(
        SplineBasedFloatDecayAnimationSpec(density).generateDecayAnimationSpec(),
        false,
    ) {
        val centroid = gestureState.lastCentroid
        val previousOffset = previous
        val offset = value

        val pan = offset - previousOffset

        // A NaN or infinite pan stops the fling with an IllegalStateException that carries the
        // state's debug string for the frame's values and the velocity.
        if (pan.isFinite) {
            transformBy(
                panChange = pan,
                centroid = centroid
            )
            // Updated only after a pan is applied, so the next delta is measured from what was
            // actually applied.
            previous = value
        } else {
            val debugInfo = state.debugString(
                arrayOf(
                    "value" to offset,
                    "previous" to previousOffset,
                    "velocity" to velocity
                ),
                null
            )
            error("Can't fling with an invalid pan = $pan. $debugInfo")
        }
    }
}
