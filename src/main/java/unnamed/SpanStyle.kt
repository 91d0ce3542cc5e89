/*
 * Describes the styling of a text span as a fixed set of color, font, spacing, locale, decoration
 * and drawing attributes. Two constructors accept a packed Long color and funnel into the primary
 * one, which stores the color as a Brush. Equality is split into a font group and a decoration
 * group that must both match, and merge hands both styles' attributes to TextStyleUtils to build
 * the combined result.
 */
package unnamed

/**
 * fontSize, letterSpacing and background are packed Long values, so they are compared and printed
 * through TextUnitUtils, ColorUtils and AnimationSize helpers instead of directly.
 */
class SpanStyle(
    val color: Brush,
    val fontSize: Long,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?,
    val fontFamily: FontFamilies?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?,
    val localeList: LocaleList?,
    val background: Long,
    val textDecoration: TextDecoration?,
    val shadow: Shadow?,
    val platformStyle: PlatformStyle?,
    val drawStyle: DrawStyle?
) : AccountInfo.Provider {

    /**
     * platformStyle and drawStyle are always passed as null here, and every omitted argument takes
     * the default shown, before delegating to the full Long-color constructor.
     */
    constructor(
        color: Long = AnimationSize.UNSPECIFIED,
        fontSize: Long = TextUnitUtils.UNSPECIFIED,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontSynthesis: FontSynthesis? = null,
        fontFamily: FontFamilies? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: Long = TextUnitUtils.UNSPECIFIED,
        baselineShift: BaselineShift? = null,
        textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList? = null,
        background: Long = AnimationSize.UNSPECIFIED,
        textDecoration: TextDecoration? = null,
        shadow: Shadow? = null
    ) : this(
        color,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        null,
        null
    )

    /**
     * Same parameters as the primary constructor except that color is a Long; both Long-taking
     * constructors share this single conversion to a Brush.
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamilies?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        platformStyle: PlatformStyle?,
        drawStyle: DrawStyle?
    ) : this(
        // An unspecified color falls back to the unspecified foreground
        if (color != 16L) ColorStyle(color) else Brush.Unspecified,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        platformStyle,
        drawStyle
    )


    /**
     * A non-SpanStyle, including null, is never equal; otherwise the font group is checked first,
     * so a mismatch there skips the decoration checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStyle) return false

        val otherStyle = other as SpanStyle

        return hasSameFontAttributes(otherStyle) && hasSameDecorationAttributes(otherStyle)
    }

    /**
     * Besides the font fields this also covers letterSpacing, baselineShift, geometric transform,
     * locale, background and platformStyle, with packed Longs compared through their helpers.
     */
    fun hasSameFontAttributes(other: SpanStyle): Boolean {
        if (this === other) return true;

        if (TextUnitUtils.equals(fontSize, other.fontSize) &&
            fontWeight == other.fontWeight &&
            fontStyle == other.fontStyle &&
            fontSynthesis == other.fontSynthesis &&
            fontFamily == other.fontFamily &&
            fontFeatureSettings == other.fontFeatureSettings &&
            TextUnitUtils.equals(letterSpacing, other.letterSpacing) &&
            baselineShift == other.baselineShift &&
            textGeometricTransform == other.textGeometricTransform &&
            localeList == other.localeList &&
            ColorUtils.equalsImpl(background, other.background) &&
            platformStyle == other.platformStyle) {
            return true
        } else return false
    }

    /**
     * Returns false at the first mismatch; color is compared as a whole Brush through its own
     * equals.
     */
    fun hasSameDecorationAttributes(other: SpanStyle): Boolean {
        if (color != other.color) return false
        if (textDecoration != other.textDecoration) return false
        if (shadow != other.shadow) return false
        if (drawStyle != other.drawStyle) return false
        else return true
    }

    /**
     * A null other returns this same instance, not a copy. Otherwise other's color is split into
     * its color, brush and alpha parts and passed with all its other attributes, alongside this,
     * to TextStyleUtils.merge, which decides how the two combine.
     */
    fun merge(other: SpanStyle?): SpanStyle {
        if (other == null) return this
        return TextStyleUtils.merge(
            this,
            other.color.color,
            other.color.brush,
            other.color.alpha,
            other.fontSize,
            other.fontWeight,
            other.fontStyle,
            other.fontSynthesis,
            other.fontFamily,
            other.fontFeatureSettings,
            other.letterSpacing,
            other.baselineShift,
            other.textGeometricTransform,
            other.localeList,
            other.background,
            other.textDecoration,
            other.shadow,
            other.platformStyle,
            other.drawStyle
        )
    }

    /**
     * Uses a 31-multiplier hash in field order, with null fields adding 0; the color enters
     * through its color, brush and alpha parts. For example, parts hashing to 1, 2 and 3 give 1,
     * then 31*1+2=33, then 31*33+3=1026 before fontSize is mixed in.
     */
    override fun hashCode(): Int {
        var result = color.color.hashCode()
        result = 31 * result + color.brush.hashCode()
        result = 31 * result + color.alpha.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        result = 31 * result + (fontStyle?.hashCode() ?: 0)
        result = 31 * result + (fontSynthesis?.hashCode() ?: 0)
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        result = 31 * result + (fontFeatureSettings?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + (baselineShift?.hashCode() ?: 0)
        result = 31 * result + (textGeometricTransform?.hashCode() ?: 0)
        result = 31 * result + (localeList?.hashCode() ?: 0)
        result = 31 * result + background.hashCode()
        result = 31 * result + (textDecoration?.hashCode() ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (drawStyle?.hashCode() ?: 0)
        return result
    }

    /**
     * Packed Longs are rendered through their format helpers, and the Brush is printed as its
     * separate color, brush and alpha parts.
     */
    override fun toString(): String {
        return "SpanStyle(" +
                "color=${AnimationSize.format(color.color)}, " +
                "brush=${color.brush}, " +
                "alpha=${color.alpha}, " +
                "fontSize=${TextUnitUtils.format(fontSize)}, " +
                "fontWeight=$fontWeight, " +
                "fontStyle=$fontStyle, " +
                "fontSynthesis=$fontSynthesis, " +
                "fontFamily=$fontFamily, " +
                "fontFeatureSettings=$fontFeatureSettings, " +
                "letterSpacing=${TextUnitUtils.format(letterSpacing)}, " +
                "baselineShift=${baselineShift}, " +
                "textGeometricTransform=$textGeometricTransform, " +
                "localeList=$localeList, " +
                "background=${AnimationSize.format(background)}, " +
                "textDecoration=$textDecoration, " +
                "shadow=$shadow, " +
                "platformStyle=$platformStyle, " +
                "drawStyle=$drawStyle" +
                ")"
    }
}
