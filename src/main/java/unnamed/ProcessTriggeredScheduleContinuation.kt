/*
 * A suspending Boolean function that returns the negation of its argument. invoke copies the value
 * into a fresh instance through create and runs it at once, so invoke(true) returns false.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ProcessTriggeredScheduleContinuation(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<Boolean, Continuation<Any?>, Any?> {
    var input = false
    override fun invoke(value: Boolean, completion: Continuation<Any?>): Any? {
        return (create(value, completion) as ProcessTriggeredScheduleContinuation).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any {
        return !input
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ProcessTriggeredScheduleContinuation(
            2,
            completion as Continuation<Any?>
        )
        continuation.input =
            value as Boolean
        return continuation as Continuation<Unit>
    }
}
