package unnamed

import kotlinx.coroutines.withTimeout

/**
 * Runs [showAction] for at most 1500 milliseconds, then dismisses the tooltip through [state]
 * unless [mutatePriority] is [MutationPriority.PreventUserInput].
 */
class TooltipStateShowFunction(
    private val state: TooltipStateHolder,
    private val showAction: TooltipShowAction,
    private val mutatePriority: MutationPriority,
) {
    suspend operator fun invoke() {
        try {
            // withTimeout cancels the show action after 1500 ms, and the finally block then runs.
            withTimeout(1500L) { showAction.perform() }
        } finally {
            // Whether the tooltip is timed-out or is cancelled the code here gets executed and
            // the tooltip is dismissed.
            if (mutatePriority != MutationPriority.PreventUserInput) {
                state.dismiss()
            }
        }
    }
}
