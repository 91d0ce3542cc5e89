/*
 * Suspend state machine that runs the frame callback under the animation policy found in its
 * coroutine context. invoke creates a fresh instance for the given completion and starts it. Step
 * 0 is the first run, and step 1 is a resume after suspension, where the delivered result is
 * checked and returned.
 */
package unnamed

class WithInfiniteAnimationFrameNanosContinuation(
    val label: FrameNanosCallback,
    completion: Resumable<*>?
) : SuspendBlock(1, completion), Lambda1<Any?, Any?> {
    var step = 0

    override fun create(completion: Resumable<*>?): Resumable<Unit2> {
        @Suppress("UNCHECKED_CAST")
        return WithInfiniteAnimationFrameNanosContinuation(label, completion) as Resumable<Unit2>
    }

    override fun invoke(p: Any?): Any? {
        return (create(p as Resumable<*>?) as WithInfiniteAnimationFrameNanosContinuation).invokeSuspend(Unit2.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val step = this.step
        if (step != 0) {
            if (step == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            } else {
                // Any step other than 0 or 1 means resume came before invoke had started the
                // machine.
                StateCheck.fail("call to \'resume\' before \'invoke\' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // The step is set before the call, so that a later resume takes the step-1 branch; if
            // runInfinite suspends, its result arrives through that resume.
            this.step = 1
            val frameResult = AnimationPolicies.policyOf(getContext()).runInfinite(this, this.label)
            if (frameResult === coroutineSuspended) {
                return coroutineSuspended
            }
            return frameResult
        }
    }
}
