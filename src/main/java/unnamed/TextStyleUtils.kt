/*
 * Holds default text values and helpers that combine or interpolate text attributes. merge builds
 * a new SpanStyle only when some argument differs from the receiver, treating null or Unspecified
 * arguments as "keep the receiver's value". lerpTextUnit blends two specified TextUnits of the
 * same type, and falls back to lerpDiscrete, which switches at the 0.5 mark, when either is
 * unspecified.
 */
package unnamed

/** The default font size if none is specified. */
internal val defaultFontSize = 14.sp

/** The default letter spacing if none is specified. */
internal val defaultLetterSpacing = 0.sp

/** The default background color if none is specified. */
internal val defaultBackgroundColor = Color.Transparent

/** The default foreground style, built from the default text color. */
internal val defaultForegroundStyle: TextForegroundStyle =
  Color.Black.let { if (it != Color.Unspecified) ColorStyle(it) else TextForegroundStyle.Unspecified }

/**
 * Each argument overrides the matching attribute of this style, and the foreground is combined
 * through textForegroundStyle.merge.
 */
internal fun SpanStyle.merge(
  color: Color,
  brush: Brush?,
  alpha: Float,
  fontSize: TextUnit,
  fontWeight: FontWeight?,
  fontStyle: FontStyle?,
  fontSynthesis: FontSynthesis?,
  fontFamily: FontFamilies?,
  fontFeatureSettings: String?,
  letterSpacing: TextUnit,
  baselineShift: BaselineShift?,
  textGeometricTransform: TextGeometricTransform?,
  localeList: LocaleList?,
  background: Color,
  textDecoration: TextDecoration?,
  shadow: Shadow?,
  platformStyle: PlatformSpanStyle?,
  drawStyle: DrawStyle?
): SpanStyle {
  // When no argument changes this style, it is returned as is and no new SpanStyle is allocated.

  val shouldMergePlatformStyle = platformStyle != null && platformStyle != this.platformStyle
  // Platform and draw styles count as changes only when non-null and unequal to the current ones.
  val shouldMergeDrawStyle = drawStyle != null && drawStyle != this.drawStyle
  // The branches are checked in order and stop at the first difference; an attribute with no
  // branch here is dropped whenever it is the only change, because the receiver is then returned.
  val shouldMergeSpanStyle: Boolean =
    if (!fontSize.isUnspecified && fontSize != this.fontSize) {
      // Font size counts only when specified.
      true
    } else if (brush == null && color != Color.Unspecified && color != textForegroundStyle.color) {
      // Color counts only without a brush, since a brush takes precedence for the foreground
      // below.
      true
    } else if (fontStyle != null && fontStyle != this.fontStyle) {
      true
    } else if (fontWeight != null && fontWeight != this.fontWeight) {
      true
    } else if (fontFamily != null && fontFamily !== this.fontFamily) {
      // Font family is compared by identity, so an equal but separate instance still counts as a
      // change.
      true
    } else if (!letterSpacing.isUnspecified && letterSpacing != this.letterSpacing) {
      true
    } else if (textDecoration != null && textDecoration != this.textDecoration) {
      true
    } else if (brush != textForegroundStyle.brush || (brush != null && alpha != textForegroundStyle.alpha)) {
      // Any brush unequal to the current one, null included, is a change, as is the same non-null
      // brush with a different alpha.
      true
    } else if (fontSynthesis != null && fontSynthesis != this.fontSynthesis) {
      true
    } else if (fontFeatureSettings != null && fontFeatureSettings != this.fontFeatureSettings) {
      true
    } else if (baselineShift != null && baselineShift != this.baselineShift) {
      true
    } else if (textGeometricTransform != null && textGeometricTransform != this.textGeometricTransform) {
      true
    } else if (localeList != null && localeList != this.localeList) {
      true
    } else if (background != Color.Unspecified && background != this.background) {
      // Background counts only when not Unspecified.
      true
    } else if (shadow != null && shadow != this.shadow) {
      true
    } else if (shouldMergePlatformStyle) {
      true
    } else if (shouldMergeDrawStyle) {
      true
    } else {
      false
    }

  return if (shouldMergeSpanStyle) {
    // The brush wins over the color; with neither given, Unspecified is passed to
    // textForegroundStyle.merge.
    val foregroundStyle: TextForegroundStyle =
      if (brush != null) {
        // A ShaderBrushHolder becomes a solid ColorStyle, a BrushHolder keeps the brush with
        // alpha, and any other brush type throws NoWhenBranchMatchedException.
        when (brush) {
          is ShaderBrushHolder -> {
            // The alpha is combined with the solid color.
            val modulated = brush.value.modulate(alpha)
            if (modulated != Color.Unspecified) ColorStyle(modulated) else TextForegroundStyle.Unspecified
          }
          is BrushHolder -> BrushStyle(brush, alpha)
          else -> throw NoWhenBranchMatchedException()
        }
      } else if (color != Color.Unspecified) {
        ColorStyle(color)
      } else {
        TextForegroundStyle.Unspecified
      }
    // Unset arguments fall back to the receiver, e.g. an Unspecified fontSize keeps this.fontSize.
    SpanStyle(
      textForegroundStyle = textForegroundStyle.merge(foregroundStyle),
      fontSize = if (fontSize.isUnspecified) this.fontSize else fontSize,
      fontWeight = fontWeight ?: this.fontWeight,
      fontStyle = fontStyle ?: this.fontStyle,
      fontSynthesis = fontSynthesis ?: this.fontSynthesis,
      fontFamily = fontFamily ?: this.fontFamily,
      fontFeatureSettings = fontFeatureSettings ?: this.fontFeatureSettings,
      letterSpacing = if (letterSpacing.isUnspecified) this.letterSpacing else letterSpacing,
      baselineShift = baselineShift ?: this.baselineShift,
      textGeometricTransform = textGeometricTransform ?: this.textGeometricTransform,
      localeList = localeList ?: this.localeList,
      background = if (background != Color.Unspecified) background else this.background,
      textDecoration = textDecoration ?: this.textDecoration,
      shadow = shadow ?: this.shadow,
      platformStyle = this.platformStyle ?: platformStyle,
      drawStyle = drawStyle ?: this.drawStyle
    )
  } else {
    this
  }
}

/**
 * Example: fraction 0.49 returns start and 0.5 returns stop; negative fractions give start,
 * fractions above 1 give stop.
 */
internal fun lerpDiscrete(fraction: Float, start: Any?, stop: Any?): Any? {
  return if (fraction < 0.5) start else stop
}

/** Interpolates two text units of the same type; unspecified ones switch discretely. */
internal fun lerpTextUnit(fraction: Float, start: TextUnit, stop: TextUnit): TextUnit {
  if (!start.isUnspecified && !stop.isUnspecified) {
    if (start.isUnspecified || stop.isUnspecified) {
      Preconditions.fail("Cannot perform operation for Unspecified type.")
    }
    // Mixed unit types, such as one sp and one em value, cannot be blended.
    if (start.type != stop.type) {
      Preconditions.fail("Cannot perform operation for " + start.type + " and " + stop.type)
    }
    // The blended value is repacked with start's raw type.
    return pack(start.rawType, ColorInterpolator.lerp(start.value, stop.value, fraction))
  }
  // If either side is unspecified the value switches, e.g. fraction 0.7 with an Unspecified start
  // returns stop.
  return lerpDiscrete(fraction, start, stop) as TextUnit
}
