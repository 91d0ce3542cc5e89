/*
 * Holds an animator and an elevation interaction so that running it from a task scope animates
 * that elevation.
 */
package unnamed

class FloatingActionButtonElevationContinuation(
    private val animation: ElevationAnimator,
    private val elevation: ElevationInteraction,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        animation.animate(elevation)
    }
}
