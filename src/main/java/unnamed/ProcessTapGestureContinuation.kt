/*
 * Suspend lambda that resets the press handler and finishes at once with Unit2, never suspending.
 * invoke builds a fresh instance through create, sharing the same handler, and runs it with Unit2
 * as the result.
 */
package unnamed

@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt\$processTapGesture\$3", f = "TapGestureDetector.kt", l = [], m = "invokeSuspend", v = 1)
class ProcessTapGestureContinuation(
    val pressHandler: CoroutineScopeHandler,
    completion: Continuation2<*>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<Unit2>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation2<Unit2>): Any? {
        return (create(p1, p2) as ProcessTapGestureContinuation).invokeSuspend(Unit2)
    }

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit2> {
        return ProcessTapGestureContinuation(this.pressHandler, completion)
    }

    override fun invokeSuspend(result: Any): Any? {
        this.pressHandler.reset()
        return Unit2
    }
}
