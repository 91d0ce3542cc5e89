/*
 * Fills unset TextStyle attributes with defaults and resolves the text direction against a layout
 * direction, returning a new TextStyle. Span values fall back when they are null, NaN, a sentinel
 * value, or a text unit with zero type bits; paragraph values fall back when they are null or
 * zero. Platform styles and lineHeightStyle pass through unchanged.
 */
package unnamed

object TextStyleResolver {
    @JvmStatic
    fun withDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
        val spanStyle = style.spanStyle
        val brush = spanStyle.textForegroundStyle.takeOrElse { DefaultColorForegroundStyle }
        val fontSize = spanStyle.fontSize
        // A text unit whose type bits are all zero is unspecified.
        val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) DefaultFontSize else fontSize
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
        // A null font style or font synthesis falls back to the fixed value 0 or 65535.
        val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 65535)
        val fontFamily = spanStyle.fontFamily ?: FontFamily.Default
        val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
        val letterSpacing = spanStyle.letterSpacing
        val resolvedLetterSpacing =
            if ((letterSpacing and 0xff00000000L) == 0L) DefaultLetterSpacing else letterSpacing
        // A missing or NaN baseline shift multiplier becomes 0.
        val baselineShiftOrDefault = spanStyle.baselineShift?.multiplier?.takeIf { !it.isNaN() } ?: 0f
        val baselineShift = BaselineShift(baselineShiftOrDefault)
        val textGeometricTransform =
            spanStyle.textGeometricTransform ?: TextGeometricTransform.None
        val localeList =
            spanStyle.localeList ?: LocaleList.current
        // A background equal to 16 is replaced by DefaultBackgroundColor; any other value is kept.
        val background = spanStyle.background.let { if (it == 16L) DefaultBackgroundColor else it }
        val textDecoration = spanStyle.textDecoration ?: TextDecoration.None
        val shadow = spanStyle.shadow ?: Shadow.None
        val platformStyle = spanStyle.platformStyle
        val drawStyle = spanStyle.drawStyle ?: Fill
        val newSpanStyle = SpanStyle(
            brush,
            resolvedFontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            fontFamily,
            fontFeatureSettings,
            resolvedLetterSpacing,
            baselineShift,
            textGeometricTransform,
            localeList,
            background,
            textDecoration,
            shadow,
            platformStyle,
            drawStyle
        )
        val paragraphStyle = style.paragraphStyle
        // A text align of 0 becomes 5.
        val textAlign = paragraphStyle.textAlign.let { if (it == 0) 5 else it }
        val textDirection: Int =
            when (val requestedDirection = paragraphStyle.textDirection) {
                3 ->
                    when (direction) {
                        LayoutDirection.Ltr -> 4
                        LayoutDirection.Rtl -> 5
                    }
                0 ->
                    when (direction) {
                        LayoutDirection.Ltr -> 1
                        LayoutDirection.Rtl -> 2
                    }
                else -> requestedDirection
            }
        val lineHeight =
            paragraphStyle.lineHeight.let { if ((it and 0xff00000000L) == 0L) DefaultLineHeight else it }
        val textIndent =
            paragraphStyle.textIndent ?: TextIndent.None
        val platformParagraphStyle =
            paragraphStyle.platformStyle
        val lineHeightStyle =
            paragraphStyle.lineHeightStyle
        // A line break or hyphens value of 0 falls back to LineBreak.Simple or 1, respectively.
        val lineBreak =
            paragraphStyle.lineBreak.let { if (it == 0) LineBreak.Simple else it }
        val hyphens =
            paragraphStyle.hyphens.let { if (it == 0) 1 else it }
        val textMotion =
            paragraphStyle.textMotion ?: TextMotion.Static
        val newParaStyle = ParagraphStyle(
            textAlign,
            textDirection,
            lineHeight,
            textIndent,
            platformParagraphStyle,
            lineHeightStyle,
            lineBreak,
            hyphens,
            textMotion
        )
        val textPlatformStyle = style.platformStyle
        // The style-level platform style is carried over without change.
        return TextStyle(newSpanStyle, newParaStyle, textPlatformStyle)
    }
}
