/*
 * Holds the resume state of TextFieldSelectionManager.updateClipboardEntry: invokeSuspend stores
 * the resumed value, flags label and calls back into the same manager with this object.
 */
package unnamed

@DebugMetadata(c = "androidx.compose.foundation.text.selection.TextFieldSelectionManager", f = "TextFieldSelectionManager.kt", l = [827], m = "updateClipboardEntry\$foundation", v = 1)
class UpdateClipboardEntryContinuation(@JvmField val selectionManager: TextFieldSelectionManager, continuation: ContinuationImpl?):
ContinuationImpl(continuation) {
    @JvmField var savedManager: TextFieldSelectionManager? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // Setting the sign bit keeps the lower label bits while marking a resume.
        val flagged = this.label or Integer.MIN_VALUE
        this.label = flagged
        return this.selectionManager.updateClipboardEntry(this)
    }
}
