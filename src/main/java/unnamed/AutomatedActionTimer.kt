/*
 * When the delay elapses, cancels the model's current automated action job, drops this timer from
 * the model, and launches a new job for this action.
 */
package unnamed

import kotlinx.coroutines.launch

class AutomatedActionTimer(
    private val model: PagerModel,
    private val action: AutomatedAction,
    delayInMillis: Long,
) : TaskTimer(delayInMillis) {
    override fun onFinish() {
        model.automatedActionJob?.cancel(null)
        model.automatedActionTimers.remove(this)
        model.automatedActionJob = model.modelScope.launch(
            block = AutomatedActionsCoroutine(model, action),
        )
    }
}
