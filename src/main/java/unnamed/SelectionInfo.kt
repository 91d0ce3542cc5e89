package unnamed

class SelectionInfo(
    /**
     * the start offset of the selection.
     */
    val startOffset: Int,
    /**
     * the end offset of the selection.
     */
    val endOffset: Int,
    /**
     * the previous offset.
     */
    val prevOffset: Int,
    /**
     * the [TextLayoutInfo] of the selected text
     */
    val text: TextLayoutInfo,
) {
    /**
     * Anchor pairs the mapped offset with the raw offset passed in.
     */
    fun createSelection(newOffset: Int): TextSelection.Anchor {
        val newSelectionOffset = text.resolveOffsetMapping(newOffset)
        return TextSelection.Anchor(newSelectionOffset, newOffset, 1L)
    }

    /**
     * Each range end is printed as raw offset followed by its mapped value, for example 3-5 when
     * offset 3 maps to 5.
     */
    override fun toString(): String {
        val start = text.resolveOffsetMapping(startOffset)
        val end = text.resolveOffsetMapping(endOffset)
        return "SelectionInfo(" +
            "id=${1}, " +
            "range=($startOffset-$start,$endOffset-$end), " +
            "prevOffset=$prevOffset" +
            ")"
    }
}
