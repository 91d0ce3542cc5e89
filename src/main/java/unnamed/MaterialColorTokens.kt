/*
 * Maps 29 named color roles onto five base ColorToken values. Each role is assigned in init by
 * copying a role set just before it, so every chain resolves to its first value: nine onSurface
 * roles give OnSurface, five error roles give Error, three primary roles give Primary, eleven
 * onSurfaceVariant roles give OnSurfaceVariant, and only outlineColor gives Outline.
 */
package unnamed

object MaterialColorTokens {
    val primaryAccentColor: ColorToken = ColorToken.Primary
    val onSurfaceIconColor: ColorToken
    val onSurfaceTextColor: ColorToken
    val onSurfaceBodyColor: ColorToken
    val onSurfaceLabelColor: ColorToken
    val onSurfaceHintColor: ColorToken
    val onSurfaceDimColor: ColorToken
    val errorAccentColor: ColorToken
    val onSurfaceSubtleColor: ColorToken
    val errorMutedColor: ColorToken
    val onSurfaceVariantLabelColor: ColorToken
    val errorSubtleColor: ColorToken
    val errorTextColor: ColorToken
    val errorDimColor: ColorToken
    val onSurfaceMutedColor: ColorToken
    val primaryTextColor: ColorToken
    val onSurfaceVariantIconColor: ColorToken
    val primaryMutedColor: ColorToken
    val onSurfaceVariantBodyColor: ColorToken
    val onSurfaceVariantHintColor: ColorToken
    val onSurfaceAccentColor: ColorToken
    val onSurfaceVariantAccentColor: ColorToken
    val onSurfaceVariantTextColor: ColorToken
    val onSurfaceVariantSubtleColor: ColorToken
    val onSurfaceVariantDimColor: ColorToken
    val onSurfaceVariantMutedColor: ColorToken
    val outlineColor: ColorToken
    val onSurfaceVariantBorderColor: ColorToken
    val onSurfaceVariantBorderAltColor: ColorToken

    /**
     * Each assignment reads a property assigned earlier, so any reorder must keep every source
     * assigned before it is read.
     */
    init {
        val cornerShape = ShapeToken.CornerExtraSmall
        // Start of the OnSurface chain; onSurfaceAccentColor, set later from onSurfaceMutedColor,
        // still resolves to OnSurface.
        onSurfaceIconColor = ColorToken.OnSurface
        onSurfaceTextColor = onSurfaceIconColor
        onSurfaceBodyColor = onSurfaceTextColor
        onSurfaceLabelColor = onSurfaceBodyColor
        onSurfaceHintColor = onSurfaceLabelColor
        onSurfaceDimColor = onSurfaceHintColor
        // Start of the Error chain, ending at errorDimColor, which also resolves to Error.
        errorAccentColor = ColorToken.Error
        onSurfaceSubtleColor = onSurfaceDimColor
        errorMutedColor = errorAccentColor
        // Start of the OnSurfaceVariant chain; both border roles at its end resolve to
        // OnSurfaceVariant, not Outline.
        onSurfaceVariantLabelColor = ColorToken.OnSurfaceVariant
        errorSubtleColor = errorMutedColor
        errorTextColor = errorSubtleColor
        errorDimColor = errorTextColor
        onSurfaceMutedColor = onSurfaceSubtleColor
        primaryTextColor = primaryAccentColor
        onSurfaceVariantIconColor = onSurfaceVariantLabelColor
        primaryMutedColor = primaryTextColor
        onSurfaceVariantBodyColor = onSurfaceVariantIconColor
        onSurfaceVariantHintColor = onSurfaceVariantBodyColor
        onSurfaceAccentColor = onSurfaceMutedColor
        val bodyTypography = TypographyToken.BodyLarge
        onSurfaceVariantAccentColor = onSurfaceVariantHintColor
        onSurfaceVariantTextColor = onSurfaceVariantAccentColor
        onSurfaceVariantSubtleColor = onSurfaceVariantTextColor
        onSurfaceVariantDimColor = onSurfaceVariantSubtleColor
        onSurfaceVariantMutedColor = onSurfaceVariantDimColor
        // The only role set to Outline; no other role copies it.
        outlineColor = ColorToken.Outline
        onSurfaceVariantBorderColor = onSurfaceVariantMutedColor
        onSurfaceVariantBorderAltColor = onSurfaceVariantBorderColor
    }
}
