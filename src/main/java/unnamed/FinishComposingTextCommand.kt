package unnamed

/**
 * A [EditCommand] that removes the previously set composition, and makes it a regular text.
 */
class FinishComposingTextCommand : EditCommand {
    override fun EditingBuffer.applyTo() {
        // -1 for both ends means no composition; the buffer text itself stays unchanged.
        compositionStart = -1
        compositionEnd = -1
    }

    /**
     * The command holds no state, so all instances are equal and share one hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int {
        return FinishComposingTextCommand::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}
