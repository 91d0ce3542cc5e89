/*
 * Starts a scroll under a given priority. It wraps the block in a ScrollBodyContinuation, which
 * manages the scrolling flag. That body goes, with the controller's mutator and scroll scope, into
 * a MutateTask run through ScopeBuilders.runInScope. invokeSuspend has two states: label 0
 * launches the task, and label 1 only checks the resumed result.
 */
package unnamed

@CoroutineDebugInfo(
    c = "androidx.compose.foundation.gestures.DefaultScrollableState\$scroll\$2",
    f = "ScrollableState.kt",
    l = [208],
    m = "invokeSuspend",
    v = 1,
)
@Suppress("UNCHECKED_CAST")
class ScrollContinuation(
    @JvmField val owner: ScrollController,
    @JvmField val priority: ScrollPriority,
    block: Callback2<in ScrollReceiver, in CoroutineStep<in UnitValue>, out Any?>,
    completion: CoroutineStep<in ScrollContinuation>?,
) : SuspendBlock(2, completion as CoroutineStep<Any?>?), Callback2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val block: Callback2<ScrollReceiver, CoroutineStep<in UnitValue>, Any?> =
        block as Callback2<ScrollReceiver, CoroutineStep<in UnitValue>, Any?>

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is cast to TaskScope, but create does not keep it; the body gets its ScrollReceiver
        // later, through MutateTask.
        return (create(p1 as TaskScope, p2 as CoroutineStep<*>) as ScrollContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, completion: CoroutineStep<*>): CoroutineStep<UnitValue> {
        return ScrollContinuation(
            owner,
            priority,
            block,
            completion as CoroutineStep<in ScrollContinuation>,
        ) as CoroutineStep<UnitValue>
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val controller = owner
                val mutator = controller.mutator
                val scrollScope = controller.scrollScope
                // The body is built with no completion of its own; it is handed to MutateTask
                // rather than run directly here.
                val body = ScrollBodyContinuation(controller, block, null)
                // Set before the call so that a resume after suspension lands in the label-1
                // branch.
                label = 1
                if (ScopeBuilders.runInScope(MutateTask(priority, mutator, body, scrollScope, null), this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }
}
