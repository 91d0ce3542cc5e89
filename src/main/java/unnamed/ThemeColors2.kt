/*
 * Groups fixed color-scheme token choices and a 40f corner radius as shared constants;
 * contentColor reuses the on-surface token.
 */
package unnamed

object ThemeColors2 {
    val primaryColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary
    val onSurfaceColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
    val onPrimaryColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnPrimary

    val cornerRadius: Float = 40.0f

    val contentColor: ColorSchemeKeyTokens = onSurfaceColor

    val onSurfaceVariantColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant
}
