/*
 * Suspend lambda state machine that waits until its LazyHolder is ready and then, when a writer
 * exists, passes the writer the holder's current text and selection. Both invoke and create build
 * a new instance, so label and position start fresh on each call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@CoroutineDebugInfo(
    c = "androidx.compose.foundation.text.CommonContextMenuAreaKt\$CommonContextMenuArea\$modifier\$1\$1",
    f = "CommonContextMenuArea.kt",
    l = [82, 83],
    m = "invokeSuspend",
    v = 1
)
internal class ContextMenuModifierCoroutine(
    val pointerInputScope: LazyHolder,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 means not started, 1 means after awaitReady, and 2 means after writer.write.
     * Any other value raises an illegal-state error.
     */
    private var label: Int = 0
    private var position: Long = 0L

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val coroutine = ContextMenuModifierCoroutine(pointerInputScope, completion as Continuation<Any?>?)
        // Unpacks the PointerPosition argument into its packed Long form.
        coroutine.position = (value as PointerPosition).packedValue
        return coroutine as Continuation<Unit>
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        val packed = (value as PointerPosition).packedValue
        val coroutine = ContextMenuModifierCoroutine(pointerInputScope, completion as Continuation<Any?>?)
        coroutine.position = packed
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(data: Any?): Any? {
        val scope = pointerInputScope
        val valueHolder = scope.valueHolder
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(data)
                this.label = 1
                // label is set before awaiting so that a later resume enters branch 1 and
                // continues to the writer step.
                if (scope.awaitReady() === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(data)
            2 -> {
                ResultChecks.throwOnFailure(data)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached from branch 0 when awaitReady completes without suspending, and from branch 1 on
        // resume. With no writer the lambda ends with Unit.
        val writer = scope.writer
        if (writer != null) {
            val text = valueHolder.current().text
            val selection = valueHolder.current().selection
            this.label = 2
            if (writer.write(text, selection, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
