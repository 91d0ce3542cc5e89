/*
 * Suspending Boolean callback that writes its value into the model's state holder under the
 * attribute name of the model's condition.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ToggleStateContinuation(val model: ToggleModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Boolean, Continuation<Any?>, Any?> {
    var enabled = false
    override fun invoke(value: Boolean, completion: Continuation<Any?>): Any? {
        return (create(value, completion) as ToggleStateContinuation).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any {
        val enabled = this.enabled

        // The condition must be an AttributeCondition, otherwise the cast throws.
        val condition = model.condition as AttributeCondition
        model.stateHolder.update(condition.attributeName.value, enabled)
        return Unit
    }

    /**
     * Each call builds a fresh instance sharing the same model and holding the new Boolean, so
     * invoke never reuses an earlier value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ToggleStateContinuation(
            model,
            completion as Continuation<Any?>
        )
        continuation.enabled =
            value as Boolean
        return continuation as Continuation<Unit>
    }
}
