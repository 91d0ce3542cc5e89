package unnamed

/**
 * Specifies the button visual style.
 */
interface ButtonStyle {
    /** Specifies the container shape. Defaults to [CornerStyle.CornerFull]. */
    fun containerShape(): CornerStyle = CornerStyle.CornerFull

    /** Specifies the shadow of the container. Defaults to [ShadowStyle.ShadowNone]. */
    fun containerShadow(): ShadowStyle = ShadowStyle.ShadowNone

    /** Specifies the shadow of the overlay. Defaults to [ShadowStyle.ShadowNone]. */
    fun overlayShadow(): ShadowStyle = ShadowStyle.ShadowNone

    /** Specifies the corner style of the button. Defaults to [CornerStyle.CornerFull]. */
    fun cornerStyle(): CornerStyle = CornerStyle.CornerFull

    /** The gradient colors of the button. Defaults to null. */
    fun gradientColors(): ColorSpec? = null

    /** The gradient colors of the button in the disabled state. Defaults to null. */
    fun disabledGradientColors(): ColorSpec? = null

    /** The background color of the button in the pressed state. */
    fun pressedBackgroundColor(): ColorSpec

    /** The background color of the button in the disabled state. */
    fun disabledBackgroundColor(): ColorSpec

    /** The main content color of the button. */
    fun contentColor(): ColorSpec

    /** The background color of the button. */
    fun backgroundColor(): ColorSpec

    /** The content color of the button in the disabled state. */
    fun disabledContentColor(): ColorSpec

    /** The minimum height of the button. Defaults to 48. */
    fun minHeight(): Float = 48.0f

    /** Defaults to [ShadowStyle.ShadowNone]. */
    fun pressedShadow(): ShadowStyle = ShadowStyle.ShadowNone

    /** Does nothing by default. */
    fun finish() {

    }

    /** Does nothing by default. */
    fun prepare() {

    }

    /**
     * This member has no default, so every implementation must supply it, like the other color
     * members without a body.
     */
    fun indicatorColor(): ColorSpec

    /** Defaults to [IconSize.S12]. */
    fun smallIconSize(): IconSize = IconSize.S12

    /** Defaults to [SpacingSize.S4]. */
    fun iconSpacing(): SpacingSize = SpacingSize.S4

    /** Defaults to [SpacingSize.S12]. */
    fun contentPadding(): SpacingSize = SpacingSize.S12

    /** Defaults to [ShadowStyle.ShadowNone]. */
    fun disabledShadow(): ShadowStyle = ShadowStyle.ShadowNone

    /** Defaults to [ShadowStyle.ShadowNone]. */
    fun loadingShadow(): ShadowStyle = ShadowStyle.ShadowNone

    /** The text style of the button. Defaults to [TypographyStyle.Body16Bold]. */
    fun textStyle(): TypographyStyle = TypographyStyle.Body16Bold

    /** Specifies the icon size. Defaults to [IconSize.S24]. */
    fun getIconSize(): IconSize = IconSize.S24
}
