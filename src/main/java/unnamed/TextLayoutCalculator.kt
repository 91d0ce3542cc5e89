/*
 * Measures one text with a TextPaint and a text direction, computing each result once and caching
 * it in a field. getDesiredWidth takes the boring-layout width when available; otherwise it
 * measures the text with non-metric character styles stripped and rounds up. It then adds half a
 * pixel when scaling or letter spacing applies.
 */
package unnamed

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan
import kotlin.math.ceil

internal class TextLayoutCalculator(
    private val text: CharSequence,
    private val paint: TextPaint,
    private val textDirection: Int
) {
    /**
     * null is a valid result for metrics, so metricsComputed records separately that the
     * computation has run.
     */
    private var metrics: BoringLayout.Metrics? = null
    private var metricsComputed = false
    private var strippedText: CharSequence? = null
    /**
     * NaN means not yet computed, because any real width, including 0, may be cached.
     */
    private var cachedDesiredWidth = Float.NaN
    private var fallbackWidth = Float.NaN

    fun getMetrics(): BoringLayout.Metrics? {
        if (!metricsComputed) {
            val dirHeuristic: TextDirectionHeuristic = TextDirectionResolver.heuristicFor(textDirection)
            // Below API 33 the isBoring overload used takes no direction heuristic, so RTL text
            // yields null metrics and falls back to measuring.
            metrics = if (Build.VERSION.SDK_INT >= 33) {
                BoringMetricsCompat.isBoring(text, paint, dirHeuristic)
            } else {
                if (!dirHeuristic.isRtl(text, 0, text.length)) {
                    BoringLayout.isBoring(text, paint, null)
                } else null
            }
            metricsComputed = true
        }
        return metrics
    }

    fun getTextWithoutCharacterStyles(): CharSequence {
        strippedText?.let { return it }
        var result: CharSequence = text
        // Only Spanned text that has a CharacterStyle span is copied; other text is cached as it
        // is.
        if (result is Spanned && SpanChecks.hasSpan(result, CharacterStyle::class.java)) {
            val spanned = result
            val spans = spanned.getSpans(0, spanned.length, CharacterStyle::class.java)
            if (spans != null && spans.isNotEmpty()) {
                var builder: SpannableString? = null
                for (span in spans) {
                    // MetricAffectingSpans stay because they change the width. The copy is made
                    // only at the first span to remove.
                    if (span !is MetricAffectingSpan) {
                        if (builder == null) {
                            builder = SpannableString(result)
                        }
                        builder.removeSpan(span)
                    }
                }
                if (builder != null) {
                    result = builder
                }
            }
        }
        strippedText = result
        return result
    }

    fun getDesiredWidth(): Float {
        if (!cachedDesiredWidth.isNaN()) {
            return cachedDesiredWidth
        }
        val metrics = getMetrics()
        // The boring width is an Int; missing metrics become -1 so that the measuring path runs.
        var width = metrics?.width?.toFloat() ?: -1f
        if (width < 0) {
            width = Layout.getDesiredWidth(
                getTextWithoutCharacterStyles(), 
                0, 
                getTextWithoutCharacterStyles().length, 
                paint
            )
            // Example: a measured width of 120.3 is rounded up to 121.0.
            width = ceil(width.toDouble()).toFloat()
        }
        if (width != 0f) {
            val hasScaleOrLetterSpacing = 
                text is Spanned && (
                    SpanChecks.hasSpan(text, ScaleSpan::class.java) ||
                    SpanChecks.hasSpan(text, LetterSpacingSpan::class.java)
                )
            // Example: 121 becomes 121.5 when a ScaleSpan or LetterSpacingSpan is present or
            // paint.letterSpacing is nonzero. A width of 0 is never padded.
            width = if (hasScaleOrLetterSpacing || paint.letterSpacing != 0f) {
                width + 0.5f
            } else {
                width
            }
        }
        cachedDesiredWidth = width
        return width
    }
}
