/*
 * Drives a back-gesture transition from a flow of back events. With fewer than two back stack
 * entries the events are drained and ignored. Otherwise the top two entries are prepared, each
 * event sets isAnimating and copies its progress, and the top entry is popped when the flow
 * completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavHostTransitionCollector(
    private val navigatorScope: TransitionNavigator,
    private val backStackEntries: GraphicsLayerConfig<List<BackStackEntry>>,
    private val progress: MutableFloatValue,
    private val isAnimating: GraphicsLayerConfig<Boolean>,
) {
    suspend fun collect(transitions: Flow<BackEvent>) {
        if (backStackEntries.value.size < 2) {
            transitions.collect(NoOpFlowCollector)
        } else {
            // Progress starts at 0 for each gesture, before any event arrives.
            progress.setFloatValue(0f)
            val first = backStackEntries.value.last()
            navigatorScope.getNavigatorState().prepareForTransition(first)
            val second = backStackEntries.value[backStackEntries.value.size - 2]
            navigatorScope.getNavigatorState().prepareForTransition(second)
            try {
                transitions.collect(TransitionStateCollector(isAnimating, progress))
                // Reached only when the flow completes normally; an exception or cancellation
                // skips the pop, but the finally block still clears isAnimating.
                navigatorScope.popBackStack(first, false)
            } finally {
                isAnimating.value = false
            }
        }
    }

    private object NoOpFlowCollector : FlowCollector<BackEvent> {
        override suspend fun emit(value: BackEvent) {
        }
    }

    private class TransitionStateCollector(
        private val isAnimating: GraphicsLayerConfig<Boolean>,
        private val progress: MutableFloatValue
    ) : FlowCollector<BackEvent> {
        override suspend fun emit(value: BackEvent) {
            isAnimating.value = true
            progress.setFloatValue(value.progress)
        }
    }
}
