/*
 * Runs a scoped flow block as a resumable step machine: invoke binds a fresh instance to the given
 * scope and starts it, label 0 calls the block with the collector, and label 1 handles the resume
 * after the block suspended.
 */
package unnamed

@CoroutineDebugInfo(
    c = "kotlinx.coroutines.flow.internal.FlowCoroutineKt\$scopedFlow\$1\$1",
    f = "FlowCoroutine.kt",
    l = [47],
    m = "invokeSuspend",
    v = 1
)
class ScopedFlowCollector(
    val block: ScopedFlowBlock,
    val collector: FlowSink<Any?>,
    completion: ContinuationRef<*>?
) : SuspendBlock(2, completion), BiCallable {
    var label = 0
    var scope: Any? = null

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return (this.create(
            receiver as Cache2,
            continuation as ContinuationRef<*>
        ) as ScopedFlowCollector).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: ContinuationRef<*>?): ContinuationRef<Unit> {
        val z = ScopedFlowCollector(block, collector, completion)
        z.scope = value
        @Suppress("UNCHECKED_CAST")
        return z as ContinuationRef<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val p = this.scope as Cache2?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                this.scope = null
                // Label moves to 1 before the call so a resume after suspension reaches the
                // failure check instead of running the block again; clearing scope stops this
                // object from holding on to it.
                label = 1
                if (block.invoke(p, collector, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
            }

            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
