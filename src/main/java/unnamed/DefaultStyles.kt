package unnamed

/**
 * Default text style.
 */
@JvmField
val DefaultTextStyle =
    TextStyle(
        FontDefaults.Default,
        ResetFontDefaults.ResetFont,
        ResetColorDefaults.ResetColor
    )
