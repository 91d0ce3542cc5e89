/*
 * Coroutine body run when a drag ends: passes the drag's final velocity, negated for inverted
 * events, to the scrolling logic's stop handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class DragStopCoroutine(
    public val dragStopped: DragEvents.Stopped,
    public val thisNode: ScrollableNode,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val velocity = when {
            dragStopped.isInverted -> -1f
            else -> 1f
        }
        val node = thisNode.scrollingLogic
        // Multiplying by -1 or 1 keeps the magnitude and flips only the direction of an inverted
        // drag.
        val sign = VelocityMath.times(dragStopped.velocity, velocity)
        node.onScrollStopped(sign, false)
    }
}
