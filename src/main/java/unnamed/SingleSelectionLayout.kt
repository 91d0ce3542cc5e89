/*
 * Describes one selection handle's layout and compares it with a previous layout to decide whether
 * the selection must be recomputed. crossStatus classifies the offsets: start 2 and end 5 is not
 * crossed, start 5 and end 2 is crossed, and equal offsets are collapsed.
 */
package unnamed

class SingleSelectionLayout(
    val isStartHandle: Boolean,
    val textFieldState: TextFieldState?,
    val info: SelectionInfo
) {
    fun crossStatus(): CrossedState {
        val start = info.startOffset
        val end = info.endOffset
        return if (start < end) {
            CrossedState.NOT_CROSSED
        } else if (start > end) {
            CrossedState.CROSSED
        } else {
            CrossedState.COLLAPSED
        }
    }

    fun shouldRecomputeSelection(other: SingleSelectionLayout?): Boolean {
        // A missing text field state or a missing previous layout always forces recomputation.
        if (textFieldState == null || other == null) return true

        if (isStartHandle != other.isStartHandle) {
            return true // 您从开始或结束移动到结束或开始
        }

        val old = other.info
        val new = info
        if (new.startOffset == old.startOffset && new.endOffset == old.endOffset) {
            return false
        }

        return true // 选择范围已更改
    }

    override fun toString(): String {
        val crossed = crossStatus()
        return "SingleSelectionLayout(isStartHandle=$isStartHandle, crossed=$crossed, info=\n\t${info})"
    }
}
