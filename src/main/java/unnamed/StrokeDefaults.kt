/*
 * Builds stroke styles and reuses two shared instances, filled and unfilled, when the width is NaN
 * and the colour is unspecified; any other width gets a new StrokeStyle.
 */
package unnamed

object StrokeDefaults {
    @JvmField
    val strokeCache: CacheHolder =
        CacheHolder(TemplateFactory(1))

    @JvmField
    val filledStroke = StrokeStyle(
        true,
        Float.NaN,
        StrokeColors.unspecified
    )

    @JvmField
    val unfilledStroke = StrokeStyle(
        false,
        Float.NaN,
        StrokeColors.unspecified
    )

    // Bit 1 of defaultsMask selects a filled stroke, bit 2 resets the width to NaN.
    @JvmStatic
    fun createStroke(
        strokeWidth: Float,
        defaultsMask: Int
    ): StrokeStyle {
        // For example, mask 3 is filled with its width forced to NaN, so it returns filledStroke;
        // mask 1 with a width of 2f builds a new filled style of width 2.
        val isFilled = (defaultsMask and 1) != 0
        var width = strokeWidth
        if ((defaultsMask and 2) != 0) {
            width = Float.NaN
        }
        val color = StrokeColors.unspecified
        return if (Dimensions.areEqual(width, Float.NaN) && ColorValues.areEqual(color, color)) {
            if (isFilled) filledStroke else unfilledStroke
        } else StrokeStyle(
            isFilled,
            width,
            color
        )
    }
}
