/*
 * Supplies one fixed ButtonStyle. The shape is full-corner both at rest and when pressed, and
 * every shadow state is ShadowNone. Colors come from ButtonThemeColors, the height is 40 with S12
 * horizontal and S4 vertical padding, and the text is Body16Bold.
 */
package unnamed

object ButtonTheme : ButtonStyle {
    override fun backgroundColor() = ButtonThemeColors.background

    override fun pressedBackgroundColor() = ButtonThemeColors.pressedBackground

    override fun contentColor() = ButtonThemeColors.content

    /**
     * Empty body; border color is null both at rest and when pressed.
     */
    override fun border() {}

    override fun verticalPadding() = SpacingToken.S4

    override fun pressedContentColor() = ButtonThemeColors.pressedContent

    override fun shape() = CornerSizeToken.CornerFull

    /**
     * The regular icon size is exposed as a property, while the small size is a function returning
     * S12.
     */
    override val iconSize: IconSizeToken get() = IconSizeToken.S24

    override fun shadow() = ShadowToken.ShadowNone

    override fun textStyle() = TypographyToken.Body16Bold

    override fun disabledBackgroundColor() = ButtonThemeColors.disabledBackground

    override fun pressedShadow() = ShadowToken.ShadowNone

    override fun disabledContentColor() = ButtonThemeColors.disabledContent

    override fun smallIconSize() = IconSizeToken.S12

    override fun height() = 40f

    override fun disabledShadow() = ShadowToken.ShadowNone

    override fun borderColor(): ColorToken? = null

    override fun pressedShape() = CornerSizeToken.CornerFull

    override fun horizontalPadding() = SpacingToken.S12

    override fun hoveredShadow() = ShadowToken.ShadowNone

    override fun pressedBorderColor(): ColorToken? = null

    /**
     * Empty body, like border().
     */
    override fun focusIndicator() {}

    override fun focusedShadow() = ShadowToken.ShadowNone
}
