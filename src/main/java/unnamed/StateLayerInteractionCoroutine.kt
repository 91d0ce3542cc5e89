/*
 * Animates the state layer's animatable to the press position and suspends until done.
 */
package unnamed

suspend fun StateLayer.handleInteraction(
    pressPosition: Float,
    incomingAnimationSpec: MotionSpec<Float>,
) {
    animatable.animateTo(pressPosition, incomingAnimationSpec)
}
