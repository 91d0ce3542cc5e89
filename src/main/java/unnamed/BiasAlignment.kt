package unnamed

/**
 * The [horizontalBias] and [verticalBias] specify the relative offset of the child in relation
 * to available space in parent. The value of -1 corresponds to the leftmost position
 * when aligning the child in the layout direction, or topmost when aligning in a
 * vertical direction. The value of 1 corresponds to the rightmost position
 * when aligning the child in the layout direction, or bottommost when aligning in a
 * vertical direction. The value of 0 centers the child.
 *
 * @param horizontalBias The horizontal bias value from -1f to 1f
 * @param verticalBias The vertical bias value from -1f to 1f
 */
data class BiasAlignment(
    val horizontalBias: Float,
    val verticalBias: Float
) : Alignment {
    /**
     * Returns the child offset packed into one Long, x in the upper 32 bits and y in the lower.
     */
    override fun align(
        size: Long,
        space: Long,
        layoutDirection: LayoutDirection
    ): Long {
        // Width is packed in the upper 32 bits, height in the lower 32 bits.
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()) / 2.0f
        val centerY = ((space and 0xffffffffL).toInt() - (size and 0xffffffffL).toInt()) / 2.0f

        // In right-to-left layout the bias is mirrored so -1 still means the start edge.
        val x = if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -horizontalBias

        // Convert to Px first and only round at the end, to avoid rounding twice while calculating
        // the new positions
        val resultX = centerX * (1 + x)
        val resultY = centerY * (1 + verticalBias)
        // The y value is masked so a negative offset does not overwrite the x bits.
        return (Math.round(resultX).toLong() shl 32) or (Math.round(resultY).toLong() and 0xffffffffL)
    }

    /**
     * The horizontal aspect of the alignment.
     *
     * @param bias The normalized horizontal alignment value from -1f (start) to 1f (end)
     */
    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        /**
         * Same rule as the packed align for one axis: offset = round(center * (1 + bias)),
         * mirrored in right-to-left layout.
         */
        override fun align(
            size: Int,
            space: Int,
            layoutDirection: LayoutDirection
        ): Int {
            // A child larger than the space gives a negative center, so the child overflows on
            // both sides.
            val center = (space - size) / 2f
            val direction = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
            return Math.round(center * (1 + direction))
        }
    }

    /**
     * The Vertical aspect of the alignment.
     *
     * @param bias The normalized vertical alignment value from -1f (top) to 1f (bottom)
     */
    data class Vertical(val bias: Float) : Alignment.Vertical {
        /**
         * Vertical bias is never mirrored; -1 is always the top.
         */
        override fun align(size: Int, space: Int): Int {
            val center = (space - size) / 2f
            return Math.round(center * (1 + bias))
        }
    }
}
