package unnamed

import android.graphics.Paint

/**
 * Provides access to the native [android.graphics.Paint].
 */
object PaintExtensions {

    /**
     * @return [android.graphics.Paint] stored in the given [PaintWrapper].
     */
    fun getNativePaint(paint: PaintWrapper): Paint =
        if (paint is PaintWrapper) paint.nativePaint
        else GraphicsErrors.fail(
            "Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint " +
                    "instances but received ${paint::class.simpleName}"
        )
}
