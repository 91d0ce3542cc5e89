package unnamed

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import kotlin.math.roundToInt
import android.os.LocaleList as AndroidLocaleList

/** Applies span styles by converting them to corresponding [Spannable] spans. */
object SpanStyleApplier {
    /**
     * Returns a Float that can be applied to a Span.
     *
     * When the sp unit is used the value is converted to pixels by the density.
     *
     * @param defaultSize The value that is returned if the size is unspecified; em sizes are
     * multiplied by it.
     * @return The number of pixels, or NaN for an unknown unit.
     */
    @JvmStatic
    fun resolveFontSize(sp: Long, defaultSize: Float, density: Density): Float {
        return when {
            // Unspecified is checked first so that it returns defaultSize instead of falling
            // through to NaN.
            TextUnit.equals(sp, TextUnit.Unspecified) -> defaultSize
            TextUnit.getType(sp) == 0x100000000L /* TextUnitType.Sp */ -> density.toPx(sp)
            // For example, 1.5em with a defaultSize of 16 gives 24.
            TextUnit.getType(sp) == 0x200000000L /* TextUnitType.Em */ -> TextUnit.getValue(sp) * defaultSize
            else -> Float.NaN
        }
    }

    /**
     * Returns a Float that can be applied to a Span.
     *
     * For sp units the value is converted to pixels by the density, unless the font scale is
     * above 1.05, in which case it is scaled relative to [defaultSize] in sp.
     *
     * @param defaultSize The size the value is relative to.
     * @return The number of pixels, or NaN for an unknown unit.
     */
    @JvmStatic
    fun resolveScale(sp: Long, defaultSize: Float, density: Density): Float {
        return when {
            TextUnit.getType(sp) == 0x100000000L /* TextUnitType.Sp */ -> {
                // A font scale of exactly 1.05 still uses toPx. Above that, the value is scaled
                // relative to defaultSize: 20sp with defaultSize 32px, where toSp gives 16sp,
                // yields 20 / 16 * 32 = 40.
                if (!(density.fontScale > 1.05)) {
                    density.toPx(sp)
                } else {
                    TextUnit.getValue(sp) / TextUnit.getValue(
                        density.toSp(defaultSize)
                    ) * defaultSize
                }
            }
            TextUnit.getType(sp) == 0x200000000L /* TextUnitType.Em */ -> TextUnit.getValue(sp) * defaultSize
            else -> Float.NaN
        }
    }

    @JvmStatic
    fun applyColorSpan(
        spannable: Spannable,
        color: Long,
        start: Int,
        end: Int
    ) {
        // A color equal to 0x10 adds no span.
        if (color != 0x10L) {
            spannable.setSpan(ForegroundColorSpan(toArgb(color)), start, end, 0x21)
        }
    }

    @JvmStatic
    fun applySizeSpan(
        spannable: Spannable,
        fontSize: Long,
        density: Density,
        start: Int,
        end: Int,
    ) {
        when (TextUnit.getType(fontSize)) {
            0x100000000L /* TextUnitType.Sp */ -> spannable.setSpan(
                AbsoluteSizeSpan(
                    density.toPx(fontSize).roundToInt(),
                    false
                ), start, end, 0x21
            )
            0x200000000L /* TextUnitType.Em */ ->
                spannable.setSpan(RelativeSizeSpan(TextUnit.getValue(fontSize)), start, end, 0x21)
            else ->
                return
        }
    }

    @JvmStatic
    fun applyLocaleSpan(
        spannable: Spannable,
        localeList: LocaleList?,
        start: Int,
        end: Int
    ) {
        // A null list adds no span. Each locale maps to its platform locale, keeping the order.
        if (localeList != null) {
            spannable.setSpan(
                LocaleSpan(
                    localeList
                        .map { it.platformLocale }
                        .toTypedArray()
                        .let { AndroidLocaleList(*it) }
                ),
                start, end, 0x21
            )
        }
    }
}
