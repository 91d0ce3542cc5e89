/*
 * Coroutine body that runs an automated action's actions through the model's runner and options.
 * When they complete, it notifies the model and passes along the current pager state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class AutomatedActionsCoroutine(
    private val model: PagerModel,
    private val action: AutomatedAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val runner = model.actionRunner
        val actions = action.actions
        val options = model.actionRunOptions
        runActions(runner, actions, options)
        // The cast throws if the pager state's current value is not a LayoutState.Pager.
        model.onAutomatedActionsFinished(
            action,
            model.environment.pagerState.changes.value as LayoutState.Pager,
        )
    }
}
