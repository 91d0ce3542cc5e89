/*
 * Runs a caller's scroll block with a ScrollReceiver and keeps owner.isScrolling true exactly
 * while the block runs. create stores the receiver on a fresh instance, and invoke creates one and
 * starts it. invokeSuspend is a two-state machine: label 0 starts the block and label 1 finishes
 * after a resume. Any exception in either state clears the flag before it is rethrown.
 */
package unnamed

@CoroutineDebugInfo(
    c = "androidx.compose.foundation.gestures.DefaultScrollableState\$scroll\$2\$1",
    f = "ScrollableState.kt",
    l = [211],
    m = "invokeSuspend",
    v = 1,
)
@Suppress("UNCHECKED_CAST")
class ScrollBodyContinuation(
    @JvmField val owner: ScrollController,
    block: Callback2<in ScrollReceiver, in CoroutineStep<in UnitValue>, out Any?>,
    completion: CoroutineStep<in ScrollBodyContinuation>?,
) : SuspendBlock(2, completion as CoroutineStep<Any?>?), Callback2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    @JvmField
    val block: Callback2<ScrollReceiver, CoroutineStep<in UnitValue>, Any?> =
        block as Callback2<ScrollReceiver, CoroutineStep<in UnitValue>, Any?>

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ScrollReceiver, p2 as CoroutineStep<*>) as ScrollBodyContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, completion: CoroutineStep<*>): CoroutineStep<UnitValue> {
        val continuation = ScrollBodyContinuation(
            owner,
            block,
            completion as CoroutineStep<in ScrollBodyContinuation>,
        )
        continuation.receiver = value
        return continuation as CoroutineStep<UnitValue>
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val scrolling = owner.isScrolling as MutableStateHolder<Boolean>
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = receiver as ScrollReceiver
                scrolling.setValue(true)
                try {
                    // label is set before the block is called, so a later resume enters the
                    // finishing branch instead of restarting the block.
                    label = 1
                    // If the block suspends, the flag stays true until this continuation is
                    // resumed.
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                } catch (t: Throwable) {
                    scrolling.setValue(false)
                    throw t
                }
            }
            1 -> {
                try {
                    // A resume result that carries a failure is rethrown here, after the flag is
                    // cleared.
                    ResultChecks.throwOnFailure(result)
                } catch (t: Throwable) {
                    scrolling.setValue(false)
                    throw t
                }
            }
            else -> {
                // Any other label means resume was called before invoke started this coroutine.
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached both when the block completes without suspending and after a successful resume.
        scrolling.setValue(false)
        return UnitValue.INSTANCE
    }
}
