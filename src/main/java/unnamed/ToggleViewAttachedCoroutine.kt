/*
 * Coroutine body that collects a toggle's checked-change flow into a ToggleFlowCollector for the
 * controller; it stays suspended until the flow completes or the scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class ToggleViewAttachedCoroutine(
    public val checkedStateFlow: CheckedChangeSource,
    public val checkableView: ToggleController,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        val toggleFlowCollector: ToggleFlowCollector<Any?> = ToggleFlowCollector<Any?>(checkableView)
        checkedStateFlow.changes.collect(toggleFlowCollector)
    }
}
