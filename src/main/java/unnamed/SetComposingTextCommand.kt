package unnamed

/**
 * Replace the current composition string (the string currently marked by the IME) with new
 * text, and set the new cursor position.
 *
 * Command behaviour:
 *     - Replaces the current composition string with new text
 *     - Depending on the newCursorPosition:
 *         - If newCursorPosition > 0 then the new cursor position will be newCursorPosition - 1
 *         from the end of the comment string.
 *         - Else, new cursor position will be newCursorPosition away from the beginning of the
 *         comment string.
 *
 * @param text The text that will replace the composing text
 * @param newCursorPosition The new cursor will be set relatively to the composing text
 */
class SetComposingTextCommand(
    text: String,
    // newCursorPosition is relative to the composing text.
    private val newCursorPosition: Int
) : EditCommand {
    private val annotatedText = AccountInfo(text)

    override fun applyTo(buffer: EditingBuffer) {
        val text = annotatedText.text
        // With a composition, it is replaced; otherwise the selection is replaced and the new text
        // becomes the composition.
        if (buffer.hasComposition()) {
            val compStart = buffer.compositionStart
            buffer.replace(compStart, buffer.compositionEnd, text)
            // Empty text leaves no composition, since a zero-length span is not set.
            if (text.isNotEmpty()) {
                buffer.setComposition(compStart, compStart + text.length)
            }
        } else {
            val cursor = buffer.selectionStart
            buffer.replace(cursor, buffer.selectionEnd, text)
            if (text.isNotEmpty()) {
                buffer.setComposition(cursor, cursor + text.length)
            }
        }

        val cursor = buffer.cursor
        // Positive values count from the end of the new text, so 1 places the cursor right after
        // it; zero or negative values count from its start. With text "abc" and cursor 5, 1 gives
        // 5 and 0 gives 2.
        val newCursorPosition =
            if (newCursorPosition > 0) {
                cursor + newCursorPosition - 1
            } else {
                cursor + newCursorPosition - text.length
            }
        // The result is clamped to the buffer bounds, so out-of-range requests land at either end.
        val newCursorOffset = newCursorPosition.coerceIn(0, buffer.gapBuffer.length)
        buffer.setSelection(newCursorOffset, newCursorOffset)
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is SetComposingTextCommand &&
                annotatedText.text == other.annotatedText.text &&
                newCursorPosition == other.newCursorPosition)

    override fun hashCode(): Int {
        var result = annotatedText.text.hashCode()
        // Combines both fields in the same way equals compares them.
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${annotatedText.text}', " +
            "newCursorPosition=$newCursorPosition)"
    }
}
