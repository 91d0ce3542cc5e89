/*
 * Paints a linear crossfade from one painter to another over a fixed duration, timed from the
 * first draw rather than from construction. Each unfinished draw computes the elapsed fraction,
 * draws the start painter and then the end painter with alphas scaled by it, and bumps a snapshot
 * counter so another frame follows. Once the fraction reaches 1, the start painter is dropped and
 * later draws paint only the end painter. The alpha and color filter handed in by the framework
 * are stored and used for both painters, each scaled by the content scale and centered in the
 * canvas.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * Animates between two [Painter]s using a linear crossfade effect.
 */
internal class CrossfadePainter(
    private var startPainter: Painter?,
    private val endPainter: Painter?,
    private val contentScale: ContentScale,
    private val size: Duration,
    private val reverse: Boolean,
    useIntrinsicSize: Boolean,
) : Painter() {
    /**
     * Stays null until the first draw sets it, so time spent before the painter is first shown
     * does not count toward the fade.
     */
    private var startTime: TimeMark? = null

    private var isFinished = false

    private var colorFilter: ColorFilter? = null

    private val timeSource: TimeSource = TimeSource.Monotonic

    /**
     * The increment in onDraw reads and writes this snapshot state while drawing, which
     * invalidates the draw so it runs again while the fade is in progress.
     */
    private val frameState = mutableIntStateOf(0)

    private var alpha = 1f

    /**
     * With useIntrinsicSize, a specified end size wins, then a specified start size. Otherwise any
     * unspecified side makes the result unspecified, and two specified sizes take the larger value
     * per axis, e.g. 100x50 and 80x120 give 100x120. A null painter counts as Size.Zero, which is
     * specified.
     */
    private val computedIntrinsicSize = run {
        val startSize = startPainter?.intrinsicSize ?: Size.Zero
        val endSize = endPainter?.intrinsicSize ?: Size.Zero

        val startNoSize = startSize == Size.Unspecified
        val endNoSize = endSize == Size.Unspecified

        if (useIntrinsicSize && !endNoSize) endSize
        else if (useIntrinsicSize && !startNoSize) startSize
        else if (startNoSize || endNoSize) Size.Unspecified
        else Size(
            width = max(startSize.width, endSize.width),
            height = max(startSize.height, endSize.height)
        )
    }

    /**
     * Returning true makes the framework leave alpha to this painter, and onDraw multiplies both
     * painters' alphas by it.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override val intrinsicSize: Size
        get() = this.intrinsicSizeValue

    private val intrinsicSizeValue: Size
        get() = computedIntrinsicSize

    override fun DrawScope.onDraw() {
        if (isFinished) {
            drawWithAlpha(this, endPainter, alpha)
            return
        }

        val start = this@CrossfadePainter.startTime
            ?: timeSource.markNow().also { this@CrossfadePainter.startTime = it }

        // Example: 150 ms elapsed over a 300 ms duration gives 0.5. After the duration has passed
        // the value exceeds 1, so it is clamped for alpha but not for the finish check.
        val percent = start.elapsedNow().inWholeMilliseconds.toFloat() / size.inWholeMilliseconds
        val fraction = percent.coerceIn(0f, 1f)

        val endAlpha = fraction * alpha
        // Example at alpha 1 and fraction 0.25: the end alpha is 0.25, and the start alpha is 0.75
        // with reverse or stays 1 without it, so only reverse fades the start out.
        val startAlpha = when {
            reverse -> alpha - endAlpha
            else -> alpha
        }

        // The final frame still draws both painters; the start painter is released only after that
        // frame.
        isFinished = percent >= 1f

        drawWithAlpha(this, startPainter, startAlpha)
        drawWithAlpha(this, endPainter, endAlpha) // paint the end always afterwards

        if (isFinished) {
            startPainter = null
            return
        }

        frameState.intValue++ // re-draw
    }

    fun drawWithAlpha(drawScope: DrawScope, painter: Painter?, alpha: Float) {
        // A null painter or a non-positive alpha draws nothing, so a missing start or end painter
        // is simply skipped.
        if (painter == null || alpha <= 0f) return // avoid render if 0.0

        val canvasSize = drawScope.size

        val srcSize = painter.intrinsicSize
        // If the source or canvas size is unknown or empty, the painter fills the canvas.
        // Otherwise it is scaled by the content scale, e.g. 200x100 into 100x100 with a factor of
        // 0.5 gives 100x50.
        val dstSize = when {
            srcSize == Size.Unspecified || srcSize.isEmpty() ||
                canvasSize == Size.Unspecified || canvasSize.isEmpty() -> canvasSize

            else -> srcSize * contentScale.computeScaleFactor(srcSize, canvasSize)
        }

        // Only center the painter if the canvas size is known and not empty.
        if (canvasSize == Size.Unspecified || canvasSize.isEmpty()) {
            with(painter) {
                drawScope.draw(dstSize, alpha, colorFilter)
            }
        } else {
            // Centers the scaled painter, e.g. a 100x50 painter on a 100x100 canvas gives dx 0 and
            // dy 25.
            val dx = (canvasSize.width - dstSize.width) / 2f
            val dy = (canvasSize.height - dstSize.height) / 2f

            drawScope.inset(dx, dy) {
                with(painter) {
                    draw(dstSize, alpha, colorFilter)
                }
            }
        }
    }
}
