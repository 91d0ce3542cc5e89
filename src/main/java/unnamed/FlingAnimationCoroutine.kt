/*
 * Runs one fling along the scrolling logic's axis as a suspending call and then writes the
 * velocity that remains into the shared handle.
 */
package unnamed

class FlingAnimationCoroutine(private val scrollingLogic: ScrollingLogic, private val velocityRef: CacheHandle, private val initialVelocity: Long) {

    /**
     * Runs the fling on [flingTarget] and stores the remaining velocity in [velocityRef].
     */
    suspend operator fun invoke(flingTarget: FlingTarget) {
        val scrollingLogic = this.scrollingLogic
        val flingCancellationCallback = FlingCancellationCallback(scrollingLogic, flingTarget)
        val animationState = scrollingLogic.c
        // Read before the animation suspends, so the value written afterwards is built from the
        // velocity that was stored when the fling started.
        val previousVelocity = velocityRef.value
        val isHorizontal = scrollingLogic.d == ScrollAxis.Horizontal
        val intBitsToFloat = if (isHorizontal) VelocityPacking.x(initialVelocity) else VelocityPacking.y(initialVelocity)
        val convertToVector = scrollingLogic.e(intBitsToFloat)

        // Suspends until the animation ends; the callback may throw to cancel the fling, and then
        // velocityRef is not updated.
        val lastValuePair = animationState.animate(flingCancellationCallback, convertToVector)
        val endState = scrollingLogic.e(lastValuePair)
        velocityRef.value = if (scrollingLogic.d == ScrollAxis.Horizontal) {
            VelocityPacking.copy(endState, 0.0f, 2, previousVelocity)
        } else {
            VelocityPacking.copy(0.0f, endState, 1, previousVelocity)
        }
    }
}
