/*
 * Base for a flow stage that reads an upstream flow and writes to a collector through the abstract
 * flowCollect. When capacity is -3, collect runs flowCollect without a channel. It calls it
 * directly if the merged context equals the caller's, or runs it undispatched under the new
 * context if only non-interceptor elements differ. Every other case goes to the channel-based
 * super.collect, whose producer side calls collectTo. Each method passes COROUTINE_SUSPENDED
 * through and otherwise returns Unit2.INSTANCE.
 */
package unnamed

abstract class ChannelFlowTransform<S, T>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    context: Cache2,
    @JvmField val upstream: Flow<S>
) : ChannelFlowBase<T>(context, capacity, onBufferOverflow) {
    abstract fun flowCollect(collector: FlowCollector<in T>, continuation: Continuation2<in Unit2>): Any?

    final override fun collect(collector: FlowCollector<in T>, continuation: Continuation2<in Unit2>): Any? {
        // -3: no channel was requested, so the upstream may be collected in place
        if (capacity == -3) {
            val collectContext = continuation.context
            // If the fold over this stage's context returns false, the context is simply added
            // with plus; otherwise ContextFolding.foldCopies merges the two.
            val newContext = if (!(context.fold(CopyableElementCheck(0), false) as Boolean)) {
                collectContext.plus(context)
            } else {
                ContextFolding.foldCopies(collectContext, context, false)
            }
            // An unchanged context means no switch is needed, so upstream runs in the caller's own
            // frame.
            if (newContext == collectContext) {
                val result = flowCollect(collector, continuation)
                if (result === CoroutineSingletons2.COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit2.INSTANCE
            }
            val interceptorKey = Interceptor.Key.INSTANCE
            // With the same interceptor no redispatch is needed. Collectors that are not
            // SendingCollector or NoOpCollector are wrapped so emissions return to the caller's
            // context.
            if (newContext.get(interceptorKey) == collectContext.get(interceptorKey)) {
                val currentContext = continuation.context
                val target = if (collector !is SendingCollector<*> && collector !is NoOpCollector)
                    ContextSwitchingCollector(collector, currentContext)
                else
                    collector
                @Suppress("UNCHECKED_CAST")
                val step = FlowCollectStep(this as ChannelFlowTransform<Any?, Any?>, null)
                val result = UndispatchedContext.withContextUndispatched(
                    newContext,
                    target,
                    ThreadContextSupport.elementCount(newContext),
                    step,
                    continuation
                )
                if (result === CoroutineSingletons2.COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit2.INSTANCE
            }
        }
        // Reached when capacity is not -3 or the interceptor changes.
        val result = super.collect(collector, continuation)
        if (result === CoroutineSingletons2.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit2.INSTANCE
    }

    final override fun collectTo(scope: CoroutineScope<in T>, continuation: Continuation2<in Unit2>): Any? {
        val result = flowCollect(SendingCollector(scope), continuation)
        if (result === CoroutineSingletons2.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit2.INSTANCE
    }

    /**
     * Example: an upstream printing as "A" gives "A -> " followed by the base text.
     */
    final override fun toString(): String = "$upstream -> ${super.toString()}"
}
