/*
 * Starts suspending lambdas given as a Function2 of a receiver and a continuation. createCoroutine
 * returns an unstarted continuation whose first resume runs the lambda. runCoroutine calls the
 * lambda at once through a wrapper, and intercept asks a continuation for its intercepted form.
 * Both builders choose their continuation type by whether the completion's context is
 * EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** The coroutine start helpers (the stdlib's intrinsics) that the shrinker had merged into ThemeUtils (split out). */
object CoroutineStarts {
    @JvmStatic
    fun createCoroutine(function2: Function2<Any?, Continuation<Any?>, Any?>, obj: Any?, continuation: Continuation<Any?>): Continuation<Unit> {
        // Lambdas that can create their own continuation skip the wrapper.
        if (function2 is CreatableLambda) {
            return function2.create(obj, continuation)
        }
        val context: CoroutineContext = continuation.context
        // An empty context needs the restricted continuation type. Any other context keeps its
        // context on a ContinuationImpl.
        if (context === EmptyCoroutineContext) {
            return object : RestrictedContinuation(continuation) {
                var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    val current = this.label
                    // Label 0 starts the lambda, label 1 delivers its single resume, and any
                    // further resume fails.
                    if (current != 0) {
                        if (current == 1) {
                            this.label = 2
                            // A failed result is thrown here rather than returned as a value.
                            ResultChecks.throwOnFailure(result)
                            return result
                        }
                        StateCheck.fail("This coroutine had already completed")
                        return null
                    }
                    this.label = 1
                    ResultChecks.throwOnFailure(result)
                    // The lambda gets this continuation, so its own later resume comes back into
                    // invokeSuspend with label 1.
                    return function2.invoke(obj, this)
                }
            }
        }
        // Same three-state label as the restricted version. Example: the first resume moves the
        // label from 0 to 1 and runs the lambda; if the lambda suspends, its resume moves the
        // label from 1 to 2 and returns that result; a third resume fails.
        return object : ContinuationImpl(continuation, context) {
            var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? {
                val current = this.label
                if (current != 0) {
                    if (current == 1) {
                        this.label = 2
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    StateCheck.fail("This coroutine had already completed")
                    return null
                }
                this.label = 1
                ResultChecks.throwOnFailure(result)
                return function2.invoke(obj, this)
            }
        }
    }

    @JvmStatic
    fun intercept(continuation: Continuation<Any?>): Continuation<Any?> {
        // Continuations that are not ContinuationImpl have no intercepted form here and come back
        // unchanged.
        return (continuation as? ContinuationImpl)?.intercepted() ?: continuation
    }

    @JvmStatic
    fun runCoroutine(function2: Function2<Any?, Continuation<Any?>, Any?>, obj: Any?, continuation: Continuation<Any?>): Any? {
        val context = continuation.context
        // The same empty-context test as createCoroutine picks the wrapper; the lambda runs before
        // this returns, and whatever it returns is returned.
        val wrapper: CreatableLambda =
            if (context === EmptyCoroutineContext) RestrictedLambdaContinuation(continuation) else ContextLambdaContinuation(continuation, context)
        return function2.invoke(obj, wrapper)
    }
}
