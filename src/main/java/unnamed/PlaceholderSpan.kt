/*
 * An Android ReplacementSpan that draws nothing and records the paint's font metrics when it is
 * measured. requireLaidOut fails until getSize has run.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

internal class PlaceholderSpan : ReplacementSpan() {
    private var laidOut = false
    lateinit var fontMetrics: Paint.FontMetricsInt

    /**
     * Fails when getSize has not yet been called; otherwise returns 0.
     */
    fun requireLaidOut(): Int {
        if (!laidOut) {
            Preconditions2.checkFailed("PlaceholderSpan is not laid out yet.")
        }
        return 0
    }

    /**
     * Intentionally empty: the span reserves space but paints nothing.
     */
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
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Marked as laid out before the metrics are read or checked.
        laidOut = true
        paint.getTextSize()
        this.fontMetrics = paint.getFontMetricsInt()
        // Both sides read the same metrics just stored. Ascent -20 with descent 5 passes; a
        // descent at or below the ascent fails.
        if (fontMetrics.descent <= this.fontMetrics.ascent) {
            Preconditions2.requireFailed("Invalid fontMetrics: line height can not be negative.")
        }
        throw NullPointerException()
    }


}
