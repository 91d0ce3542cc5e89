/*
 * Holds the resume state of TextFieldSelectionState.detectCursorHandleDragGestures and, when
 * resumed, re-enters that method on owner with this object.
 */
package unnamed

@DebugMetadata(c = "androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", f = "TextFieldSelectionState.kt", l = [677], m = "detectCursorHandleDragGestures", v = 1)
class DetectCursorHandleDragContinuation(
    @JvmField val owner: TextFieldSelectionState,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    @JvmField var startOffset: CacheHandle? = null
    @JvmField var currentOffset: CacheHandle? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // Setting the sign bit marks this object as resuming while keeping the lower label bits.
        this.label = this.label or Integer.MIN_VALUE
        return this.owner.detectCursorHandleDragGestures(null, this)
    }
}
