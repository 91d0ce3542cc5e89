/*
 * Fixed theme tokens: a surface color key, plus label shape and typography values in a nested
 * object.
 */
package unnamed

object ThemeDefaults {
    val surfaceColor = ColorKey.Surface

    private val cornerShape = ShapeKey.CornerExtraExtraLarge

    object LabelDefaults {
        init {
            BackgroundValue.Background
        }

        val shape: ShapeValue = ShapeValue.CornerLarge

        val typography: TypographyValue = TypographyValue.LabelLarge
    }
}
