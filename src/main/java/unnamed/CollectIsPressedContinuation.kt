/*
 * A two-argument suspend block, written as a state machine, that collects the interaction source's
 * interactions into an IsPressedEmitter, which keeps isPressed true while any press is
 * outstanding. invoke builds a fresh instance through create and runs it from label 0. Label 0
 * starts the collection and moves to label 1, where a resumed result is only checked for failure.
 */
package unnamed

// Collects press interactions and keeps [isPressed] up to date.
class CollectIsPressedContinuation(
    private val interactionSource: ScreenArgs,
    private val isPressed: MutableValueHolder<Boolean>,
    completion: Resumable<*>?
) : SuspendingBlock(2, completion), (Any?, Any?) -> Any? {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED
        // Any other label means the block was resumed before it was started.
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val pressInteractions = ArrayList<Any?>()
                val interactions = interactionSource.interactions()
                val collector = IsPressedEmitter<Any?>(isPressed, pressInteractions)
                label = 1
                if (interactions.collect(collector, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Resumable<*>?): Resumable<Unit> {
        return CollectIsPressedContinuation(interactionSource, isPressed, completion) as Resumable<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as LaunchScope,
            p2 as Resumable<*>?
        ) as CollectIsPressedContinuation).invokeSuspend(Unit)
    }
}
