package unnamed

/**
 * Surface color is public; the corner shape stays private to this object.
 */
object ThemeDefaults {
    val surfaceColor = ColorKey.Surface

    private val cornerShape = ShapeKey.CornerExtraExtraLarge
}
