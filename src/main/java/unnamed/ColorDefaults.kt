package unnamed

/**
 * Default color role and paddings.
 */
object ColorDefaults {
    /**
     * Default container color role.
     */
    val containerColor: ColorSchemeKey = ColorSchemeKey.PrimaryContainer
    /**
     * End padding is 8 dp, wider than the 6 dp used on the other three sides.
     */
    val paddingStart: Dp = Dp(6.0f)
    val paddingTop: Dp = Dp(6.0f)
    val paddingEnd: Dp = Dp(8.0f)
    val paddingBottom: Dp = Dp(6.0f)
}
