/*
 * Suspends size requests until a measure pass delivers non-zero constraints, then reports the
 * maximum width and height as the size. As a measure policy, it records each pass's constraints
 * before measuring the child and placing it at the origin. Recording non-zero constraints resumes
 * every waiting caller.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConstraintsSizeResolver : SizeResolver, MeasurePolicy {
    private var constraints = ZeroConstraints
    private var pendingContinuations = mutableListOf<Continuation<Unit>>()
    override suspend fun size(): Size {
        // Wait until real constraints have been delivered by a measure pass
        if (constraints.isZero) {
            var tempRef: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    tempRef = it
                    pendingContinuations.add(it)
                }
            } finally {
                // On cancellation this drops the continuation from the waiting list. After a
                // normal resume the list has already been swapped, so nothing is removed.
                pendingContinuations.remove(tempRef)
            }
        }
        // An unbounded maximum (Int.MAX_VALUE) becomes Undefined. For example, maxWidth 300 with
        // an infinite maxHeight gives Pixels(300) by Undefined.
        return Size(
            constraints.maxWidth
                .takeUnless { it == Int.MAX_VALUE }
                ?.let { Dimension.Pixels(it) }
                ?: Dimension.Undefined,
            constraints.maxHeight
                .takeUnless { it == Int.MAX_VALUE }
                ?.let { Dimension.Pixels(it) }
                ?: Dimension.Undefined
        )
    }
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        updateConstraints(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    private fun updateConstraints(constraints: Constraints) {
        this.constraints = constraints

        if (!constraints.isZero) {
            val pending = pendingContinuations
            if (pending.isNotEmpty()) {
                // The list is swapped before resuming, so the loop iterates a list that the
                // resumed callers' finally blocks no longer reach.
                pendingContinuations = mutableListOf()

                pending.forEach { it.resume(Unit) }
            }
        }
    }
}
