/*
 * A two-state machine drives one suspending call. State 0 starts ActionRunner.run with the model
 * state, the action's actions, the model callbacks and this continuation. State 1 resumes after
 * that call has suspended. invoke builds a fresh instance through create and starts it with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine launched by the pager model to run the actions of an accessibility action.
 */
private class PagerAccessibilityActionCoroutine(
    private val viewModel: PagerModel,
    private val action: AccessibilityAction,
    continuation: Continuation<PagerAccessibilityActionCoroutine>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the run starts and 1 after it has started. Any other value makes invokeSuspend
     * throw.
     */
    var label = 0

    override fun invoke(input1: CoroutineScope, input2: Continuation<Unit>): Any? {
        // A new instance is created for every invoke, so each launch starts with its own label at
        // 0.
        return (create(input1, input2) as PagerAccessibilityActionCoroutine).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return PagerAccessibilityActionCoroutine(
            viewModel,
            action,
            continuation as Continuation<PagerAccessibilityActionCoroutine>?
        ) as Continuation<Unit>
    }

    override fun invokeSuspend(input: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(input)
                // label is set before the call, so a resume after suspension enters the branch
                // that only rethrows a failed result.
                label = 1
                if (ActionRunner.run(
                        viewModel.state,
                        action.actions,
                        viewModel.callbacks,
                        this
                    ) === COROUTINE_SUSPENDED
                ) {
                    // Control goes back to the caller here. The runner later resumes this
                    // continuation, which re-enters invokeSuspend with label 1.
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(input)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

}
