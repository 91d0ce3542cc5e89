/*
 * Builds a SpannableStringBuilder from a primary text and a suffix, and colours part of it with
 * the theme colour that PriceFormatter resolves.
 */
package unnamed

// Moved from SafeFileHelper.kt (out: the shrinker merged this app helper into a crypto library's internals): the
// two-part title that SimilarClassifiedsBinding shows; its colour getter under PriceFormatter's name.

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.zenrinia.immoweb.R

object SpannedTextBuilder {
    /**
     * Null inputs count as empty, and an empty suffix returns the primary text unstyled. Otherwise
     * the two are joined by a space and the color covers only the primary part: "Plan" and
     * "monthly" give "Plan monthly" with color on indices 0 to 4.
     */
    fun buildSpannedText(context: Context, primary: String?, suffix: String?): SpannableStringBuilder {
        val primaryText = primary ?: ""
        val suffixText = suffix ?: ""
        if (suffixText.isEmpty()) return SpannableStringBuilder(primaryText)
        // Nulls are already turned into empty strings here, so a null primary with suffix
        // "monthly" gives " monthly", keeping the leading space.
        val combined = "$primaryText $suffixText"
        val spanString: SpannableStringBuilder = SpannableStringBuilder(combined)
        // The colour is resolved from a theme attribute through the given context, so a context
        // with a different theme gives a different colour.
        val suffixColor = PriceFormatter.getColorOrDefault(context, R.attr.secondaryGrey)
        val spanColor = ForegroundColorSpan(suffixColor)
        // Despite the name suffixColor, the span runs from 0 to primaryText.length, so the primary
        // words get the colour and the suffix keeps the default one.
        spanString.setSpan(spanColor, 0, primaryText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }
}
