/*
 * Coroutine body that collects the holder's event flow into a PagerStateCollector, so every
 * emitted boolean updates the pager's scroll-suppressed flag. It is meant to run until cancelled,
 * so both the immediate-return path and the resumed path report an unexpected end of the flow.
 */
package unnamed

class PagerViewAttachedContinuation(
    completion: Continuation2<PagerViewAttachedContinuation>,
    val pagerModel: PagerModel,
    val holder: GestureView,
) : SuspendLambda(2, completion), Function22<Any?, Any?, Any?> {
    var label = 0
    /**
     * invoke builds a fresh instance on each call, so each run starts with its own label at 0.
     */
    override fun invoke(p1: Any?, p2: Any?) = create(p1, p2 as Continuation2<*>).invokeSuspend(Unit2.INSTANCE)
    override fun create(value: Any?, completion: Continuation2<*>) =
        PagerViewAttachedContinuation(completion as Continuation2<PagerViewAttachedContinuation>, pagerModel, holder)
    override fun invokeSuspend(p1: Any?): Any? = when (label) {
        0 -> {
            inhabitants.throwOnFailure(p1)
            val flow = holder.events
            val collector: FlowCollector<Boolean> = PagerStateCollector(pagerModel)
            // label is set before collecting so that a suspended collection resumes into branch 1.
            label = 1
            if (flow.source.collect(collector, this) === CoroutineState.COROUTINE_SUSPENDED) {
                CoroutineState.COROUTINE_SUSPENDED
            } else {
                // The collected flow is not expected to complete
                FlowCompletion.unexpectedEnd()
                null
            }
        }
        1 -> {
            inhabitants.throwOnFailure(p1)
            FlowCompletion.unexpectedEnd()
            null
        }
        else -> { StateCheck.fail("call to 'resume' before 'invoke' with coroutine"); null }
    }
}
