/*
 * A fixed button style. Every shadow variant is ShadowNone, both corner styles are CornerFull, and
 * all colors come from ButtonColorTokens. The small variant keeps the same colors but uses its own
 * icon size (S12 instead of S24) and spacing (S12 instead of S4).
 */
package unnamed

object ButtonStyle2 : ButtonStyle {
    override val height: Float = 40f
    override val corner: CornerStyle = CornerStyle.CornerFull
    override val shadow: ShadowStyle = ShadowStyle.ShadowNone
    override val pressedShadow: ShadowStyle = ShadowStyle.ShadowNone
    override val hoverShadow: ShadowStyle = ShadowStyle.ShadowNone
    override val disabledShadow: ShadowStyle = ShadowStyle.ShadowNone
    override val focusShadow: ShadowStyle = ShadowStyle.ShadowNone
    override val containerColor: CacheKey = ButtonColorTokens.container
    override val contentColor: CacheKey = ButtonColorTokens.content
    override val disabledColor: CacheKey = ButtonColorTokens.disabled
    override val pressedColor: CacheKey = ButtonColorTokens.pressed
    override val focusedColor: CacheKey = ButtonColorTokens.focused
    override val borderColor: CacheKey = ButtonColorTokens.border
    /**
     * Both tint slots are null, so neither size supplies a tint token.
     */
    override val iconTint: CacheKey? = null
    override val spacing: SpacingSize = SpacingSize.S4
    override val smallCorner: CornerStyle = CornerStyle.CornerFull
    override val iconSize: IconSize = IconSize.S24
    override val iconTintSmall: CacheKey? = null
    override val smallIconSize: IconSize = IconSize.S12
    override val smallSpacing: SpacingSize = SpacingSize.S12
    override val typography: TypographyToken = TypographyToken.Body16Bold

    /**
     * Both preparation hooks are empty because every value is a constant.
     */
    override fun prepare() {}

    override fun prepareSmall() {}
}
