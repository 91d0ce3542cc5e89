/*
 * Holds a handle colour and a background colour as packed Long values, with value equality and
 * readable output.
 */
package unnamed

class SelectionColors(
        @JvmField val selectionHandleColor: Long,
        @JvmField val selectionBackgroundColor: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionColors) return false
        // Colours are compared through AnimationSize.areEqual rather than raw ==.
        if (!AnimationSize.areEqual(selectionHandleColor, other.selectionHandleColor)) return false
        if (!AnimationSize.areEqual(selectionBackgroundColor, other.selectionBackgroundColor)) return false
        return true
    }

    override fun hashCode(): Int {
        // The two Long hashes are combined with the usual multiplier of 31.
        var result = selectionHandleColor.hashCode()
        result = 31 * result + selectionBackgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        // Each colour is formatted through ColorValues.describe rather than printed as a raw Long.
        return "SelectionColors(selectionHandleColor=${ColorValues.describe(selectionHandleColor)}, selectionBackgroundColor=${ColorValues.describe(selectionBackgroundColor)})"
    }
}
