/*
 * Holds fixed default text styling values as read-only properties of a singleton: color, line
 * limit, spacing, sizes, scale, padding, font family and background.
 */
package unnamed

public object TextDefaults2 {
    public val defaultColor: ColorSpec.Value = ColorSpecs.default
    public val defaultMaxLines: Int = 5
    public val defaultLetterSpacing: Float = 12.0f
    public val defaultLineHeight: Float = 8.0f
    public val defaultSize: Float = 24.0f
    public val defaultScale: Float = 1.0f
    public val defaultPadding: Float = 8.0f
    public val defaultFontSizeSp = db9.g(14)
    public val defaultFontFamily: DefaultFontFamily = DefaultFontFamily.standard
    public val defaultSpacingSp = db9.g(20)
    public val defaultBackground = db9.i(4294967296L, 0.1f)
}
