package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Seeks [transitionState] to [targetFraction], starting from [initialState] when it differs from
 * [targetState], then waits for its animations and finishes the seek. Returns early when both
 * states are equal and [transitionState] already rests in [initialState].
 */
suspend fun SeekToContinuation(
    initialState: Any?,
    targetState: Any?,
    transitionState: SeekableTransitionState<Any>,
    animatable: Transition<Any>,
    targetFraction: Float
) {
    coroutineScope {
        if (initialState != targetState) {
            transitionState.resetAnimation();
        } else {
            // With equal states, any queued pending state is dropped. If the transition already
            // rests there, no seek is needed.
            transitionState.pendingState = null
            if (transitionState.currentStateHolder.value == initialState) return@coroutineScope
        }

        if (initialState != targetState) {
            animatable.updateInitialState(initialState)
            // Play time restarts at zero before the fraction is set from initialState.
            animatable.setPlayTimeNanos(0L)
            transitionState.targetStateHolder.value = initialState
            animatable.setFraction(targetFraction)
        }

        transitionState.applyFraction(targetFraction)

        // Running animations continue in a child coroutine.
        if (transitionState.runningAnimations.hasItems()) {
            launch {
                transitionState.runPendingAnimations()
            }
        } else {
            // With nothing running, the last frame time is reset to the Long.MIN_VALUE sentinel.
            transitionState.lastFrameTime = Long.MIN_VALUE
        }

        // coroutineScope returns only after the launched child has also finished.
        transitionState.runAnimations()
        transitionState.finishSeek()
    }
}
