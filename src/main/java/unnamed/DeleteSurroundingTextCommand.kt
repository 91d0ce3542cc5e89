package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * An [EditCommand] for deleting [lengthBeforeCursor] characters before and [lengthAfterCursor]
 * characters after the cursor.
 *
 * @param lengthBeforeCursor the number of characters before the cursor to be deleted. Must be >= 0.
 * @param lengthAfterCursor the number of characters after the cursor to be deleted. Must be >= 0.
 */
class DeleteSurroundingTextCommand(
    internal val lengthBeforeCursor: Int,
    internal val lengthAfterCursor: Int
) : EditCommand {
    /**
     * Rejects negative lengths at construction so applyTo never deletes a reversed range.
     */
    init {
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            failPrecondition(
                "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, " +
                    "were $lengthBeforeCursor and $lengthAfterCursor respectively."
            )
        }
    }

    override fun applyTo(buffer: EditingBuffer) {
        val cursorEnd = buffer.selectionEnd
        val text = buffer.text
        val sum = cursorEnd + lengthAfterCursor
        // On overflow, use the end of the text.
        val start = if (((cursorEnd xor sum) and (lengthAfterCursor xor sum)) < 0) text.length else sum

        buffer.delete(
            /* start=*/cursorEnd,
            /* end=*/min(start, text.length)
        )

        val cursorStart = buffer.selectionStart
        // Reads selectionStart, so the backward range is measured from the start of the
        // selection, before the cursor.
        val difference = cursorStart - lengthBeforeCursor
        // On overflow, use the beginning of the text.
        val end = if (((lengthBeforeCursor xor cursorStart) and (cursorStart xor difference)) < 0) 0 else difference
        buffer.delete(
            /* start=*/max(0, end),
            /* end=*/cursorStart
        )
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is DeleteSurroundingTextCommand -> false
        this.lengthBeforeCursor != other.lengthBeforeCursor -> false
        this.lengthAfterCursor != other.lengthAfterCursor -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = lengthBeforeCursor
        result = 31 * result + lengthAfterCursor
        return result
    }

    override fun toString(): String {
        return "DeleteSurroundingTextCommand(" +
            "lengthBeforeCursor=$lengthBeforeCursor, " +
            "lengthAfterCursor=$lengthAfterCursor" +
            ")"
    }
}
