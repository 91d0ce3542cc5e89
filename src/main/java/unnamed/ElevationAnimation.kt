/*
 * Copies the target's four edges into the animatable, then suspends while animate runs.
 */
package unnamed

suspend fun FloatQuadAnimatable.animateElevation(targetElevation: FloatQuad) {
    left = targetElevation.left
    top = targetElevation.top
    right = targetElevation.right
    bottom = targetElevation.bottom
    animate()
}
