/*
 * Static forwarders to Canvas drawing calls that use BlendMode, ColorLong colors, RenderNode or
 * MeasuredText, all added in Android API 29. Each method passes its arguments unchanged to the
 * Canvas method of the same name, and @JvmStatic lets Java callers use them as plain static
 * methods.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.text.MeasuredText

object CanvasCompat {

    @JvmStatic
    fun drawColorWithMode(canvas: Canvas, color: Int, mode: BlendMode) {
        canvas.drawColor(color, mode)
    }

    /**
     * The Long is a packed ColorLong, which carries its own color space, unlike the ARGB Int
     * overload above.
     */
    @JvmStatic
    fun drawColorLongWithMode(canvas: Canvas, color: Long, mode: BlendMode) {
        canvas.drawColor(color, mode)
    }

    @JvmStatic
    fun drawColorLong(canvas: Canvas, color: Long) {
        canvas.drawColor(color)
    }

    @JvmStatic
    fun drawDoubleRoundRect(
        canvas: Canvas,
        outer: RectF,
        outerRx: Float,
        outerRy: Float,
        inner: RectF,
        innerRx: Float,
        innerRy: Float,
        paint: Paint
    ) {
        canvas.drawDoubleRoundRect(
            outer,
            outerRx,
            outerRy,
            inner,
            innerRx,
            innerRy,
            paint
        )
    }

    /**
     * Each radii array holds eight values, an x and a y radius for each corner, as the Canvas
     * overload expects.
     */
    @JvmStatic
    fun drawDoubleRoundRectArrays(
        canvas: Canvas,
        outer: RectF,
        outerRadii: FloatArray,
        inner: RectF,
        innerRadii: FloatArray,
        paint: Paint
    ) {
        canvas.drawDoubleRoundRect(
            outer,
            outerRadii,
            inner,
            innerRadii,
            paint
        )
    }

    @JvmStatic
    fun disableZ(canvas: Canvas) {
        canvas.disableZ()
    }

    /**
     * Turns on elevation-based reordering for render nodes drawn after this call, and disableZ
     * turns it off, so the two are used as a pair.
     */
    @JvmStatic
    fun enableZ(canvas: Canvas) {
        canvas.enableZ()
    }

    /**
     * The start..end slice is the part drawn and must lie inside contextStart..contextEnd, the
     * span used for shaping. isRtl sets the direction of the run.
     */
    @JvmStatic
    fun drawTextRun(
        canvas: Canvas,
        text: MeasuredText,
        start: Int,
        end: Int,
        contextStart: Int,
        contextEnd: Int,
        x: Float,
        y: Float,
        isRtl: Boolean,
        paint: Paint
    ) {
        canvas.drawTextRun(
            text,
            start,
            end,
            contextStart,
            contextEnd,
            x,
            y,
            isRtl,
            paint
        )
    }

    @JvmStatic
    fun drawRenderNode(canvas: Canvas, renderNode: RenderNode) {
        canvas.drawRenderNode(renderNode)
    }
}
