/*
 * Handles one key event for a text field and returns whether it was consumed. Text keys pass
 * through keyCombiner, and any code point it yields is committed as text when the field is
 * editable. All other events, including text keys that yield no code point, are looked up in
 * keyMapping and applied to a prepared selection. onValueChange is called only if the text or
 * selection changed.
 */
package unnamed

import android.view.KeyEvent
import kotlin.jvm.internal.Ref

class KeyEventHandler2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : BaseCallableReference(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val event: KeyEvent = (p1 as KeyEventWrapper).keyEvent
        val keyInput = receiver as TextFieldKeyInput
        val selectionState = keyInput.preparedSelectionState
        val editable = keyInput.editable
        val isTextKey = event.isTextKey()
        var handled = true

        val commitCommand = if (isTextKey) {
            val codePoint = keyInput.keyCombiner.consume(event)
            if (codePoint != null) {
                CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
            } else {
                null
            }
        } else {
            null
        }

        if (commitCommand != null) {
            if (editable) {
                keyInput.sendEditCommands(listOf(commitCommand))
                selectionState.cachedValue = null
            } else {
                handled = false
            }
        } else if (KeyEventTypes.typeOf(event) == 2) {
            val command = keyInput.keyMapping.map(event)
            // Commands that do not edit text still run when the field is not editable.
            if (command != null && (!command.editsText || editable)) {
                val consumed = Ref.BooleanRef()
                consumed.element = true
                val applier = KeyCommandApplier(command, keyInput, consumed)
                val value = keyInput.textValue
                val selection: BasePreparedSelection = TextFieldPreparedSelection(
                    value,
                    keyInput.offsetMapping,
                    keyInput.textFieldState.getLayoutResult(),
                    selectionState
                )
                applier.invoke(selection)
                val sameSelection = TextRanges.areEqual(selection.selection, value.selection)
                val text = selection.text
                if (!sameSelection || text != value.text) {
                    keyInput.onValueChange.invoke(TextValue.copyWith(value, text, selection.selection, 4))
                }
                val history = keyInput.editHistory
                if (history != null) {
                    history.forceSnapshot = true
                }
                // The applier receives consumed and may clear it, so the result comes from the
                // command even after the value was updated.
                handled = consumed.element
            } else {
                handled = false
            }
        } else {
            handled = false
        }

        return handled
    }
}
