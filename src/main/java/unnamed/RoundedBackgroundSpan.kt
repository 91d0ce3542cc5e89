/*
 * Text span that paints a rounded rectangle behind its text and then draws the text, reporting the
 * measured text width as its size. When the text carries metric-affecting spans, draw cuts it at
 * every span boundary. It then draws each piece with a paint styled by that piece's spans, moving
 * x forward by the piece's styled width.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.ReplacementSpan
import java.util.TreeSet

class RoundedBackgroundSpan(
    val backgroundColor: Int,
    val cornerRadius: Float
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        return DpConverter.roundToInt(paint.measureText(text, start, end))
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val previousColor = paint.color
        val width = paint.measureText(text, start, end)
        // The rectangle runs from the line top to the baseline plus the paint's descent, and is as
        // wide as the text measured with the plain paint.
        val rect = RectF(x, top.toFloat(), x + width, (y + paint.descent()))

        paint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        // The colour is restored because the same paint then draws the text.
        paint.color = previousColor

        if (text is Spanned) {
            val spans = text.getSpans(start, end, MetricAffectingSpan::class.java)

            if (spans.isNotEmpty()) {
                // A sorted set keeps the cut points in order and drops duplicates; span edges are
                // clamped to this range, e.g. a span 0..8 over a range 3..6 adds 3 and 6.
                val spanSplitIndexes = TreeSet<Int>()
                spanSplitIndexes.add(start)
                spanSplitIndexes.add(end)

                spans.forEach { span ->
                    spanSplitIndexes.add(RangeUtils.coerceIn(text.getSpanStart(span), start, end))
                    spanSplitIndexes.add(RangeUtils.coerceIn(text.getSpanEnd(span), start, end))
                }

                val spanSplits = spanSplitIndexes.toList()
                var nextX = x

                for (i in 0 until (spanSplits.size - 1)) {
                    val spanStart = spanSplits[i]
                    val spanEnd = spanSplits[i + 1]
                    if (spanStart < spanEnd) {
                        // Each piece gets a fresh copy of the paint, so styles from one piece do
                        // not leak into the next; every span overlapping the piece is applied to
                        // it.
                        val textPaint = TextPaint(paint)
                        for (span in text.getSpans(spanStart, spanEnd, MetricAffectingSpan::class.java)) {
                            span.updateDrawState(textPaint)
                        }
                        // baselineShift, which superscript and subscript spans set, moves the
                        // piece up or down from the baseline.
                        canvas.drawText(text, spanStart, spanEnd, nextX, y + textPaint.baselineShift.toFloat(), textPaint)
                        nextX += textPaint.measureText(text, spanStart, spanEnd)
                    }
                }
                return
            }
        }
        // Plain text, or Spanned text without metric-affecting spans, is drawn in one pass with
        // the original paint.
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
