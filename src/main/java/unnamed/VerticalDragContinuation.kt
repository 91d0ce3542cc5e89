/*
 * Carries the state of a suspended vertical drag: its fields hold the callback, pointer scopes,
 * pointer and tracker between resumptions.
 */
package unnamed

@SuspendDebugInfo(
    c = "androidx.compose.foundation.gestures.DragGestureDetectorKt",
    f = "DragGestureDetector.kt",
    l = [1142],
    m = "verticalDrag-jO51t88",
    v = 1
)
class VerticalDragContinuation(completion: ContinuationHandle) : BaseContinuation(completion) {
    @JvmField
    var onDrag: PointerCallback? = null
    @JvmField
    var awaitScope: PointerScope? = null
    @JvmField
    var pointer: DragPointer? = null
    @JvmField
    var currentScope: PointerScope? = null
    @JvmField
    var tracker: DragTracker? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    /**
     * Records the resumed value and sets the sign bit of label before re-entering verticalDrag
     * with this object, so that call can tell a resume from a fresh start.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return DragGestures.verticalDrag(null, 0L, null, this)
    }
}
