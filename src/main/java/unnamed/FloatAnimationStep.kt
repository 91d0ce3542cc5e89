/*
 * One suspending animation pass, given a start velocity and a cancellation callback.
 */
package unnamed

interface FloatAnimationStep {
    suspend fun animate(
        canCancel: FlingCancellationCallback,
        initialVelocity: Float
    ): Float?
}
