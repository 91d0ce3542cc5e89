package unnamed

/** Layout information of one paragraph within a multi-paragraph text. */
data class ParagraphInfo(
    val paragraph: TextParagraph,
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
    val top: Float,
    val bottom: Float
) {
    /** Moves a paragraph-local rectangle down by the paragraph's [top]. */
    fun toGlobalRect(rect: LayoutRect): LayoutRect {
        // Packs x = 0 in the high 32 bits and top in the low 32 bits as raw float bits, so only y
        // moves.
        return rect.offsetBy((0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
    }

    /** Shifts both ends of a packed paragraph-local range by [startIndex]. */
    fun toGlobalRange(range: Long, keepZero: Boolean): Long {
        // With keepZero, a zero range stays zero instead of becoming startIndex..startIndex.
        if (keepZero) {
            val zero = RangeValue.ZERO
            if (RangeValue.isSame(range, zero)) {
                return zero
            }
        }
        // The start sits in the high 32 bits and the end in the low 32; e.g. (2, 5) with
        // startIndex 10 becomes (12, 15).
        return packRange((range shr 32).toInt() + startIndex, (range and 0xffffffffL).toInt() + startIndex)
    }

    /** Moves a rectangle up by the paragraph's [top]. */
    fun toLocalRect(rect: LayoutRect): LayoutRect {
        val offsetY = -top
        return rect.offsetBy((0.0f.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL))
    }

    /** Returns the index relative to this paragraph, clamped to its range. */
    fun toLocalIndex(index: Int): Int {
        // Indices outside the paragraph clamp to its ends; e.g. startIndex 10, endIndex 20, index
        // 25 gives 10.
        return index.coerceIn(startIndex, endIndex) - startIndex
    }
}
