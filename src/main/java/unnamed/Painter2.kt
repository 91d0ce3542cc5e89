package unnamed

/**
 * A [Painter2] is an object that can be drawn to a [DrawHelper]. The drawing logic itself is
 * implemented in [onDraw].
 */
abstract class Painter2 {
    /**
     * Intrinsic size of the [Painter2].
     */
    abstract val intrinsicSize: Size

    private var paint: PaintImpl? = null
    private var hasPaintLayer = false
    private var colorFilter: ColorFilter? = null
    private var alpha: Float = 1.0f
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Returns true if the implementation applied the alpha itself.
     */
    open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * Returns true if the implementation applied the color filter itself.
     */
    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    /**
     * Allows the implementation of [Painter2] to adjust based on layout direction.
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Draws the content of this painter.
     */
    abstract fun onDraw(drawScope: DrawHelper)

    /**
     * Convenience function for invoking [onDraw] on [Painter2]
     */
    fun draw(
        drawScope: DrawHelper,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // If we are drawing with an alpha value less than 1f then draw the content
        // of the painter with a separate graphics layer to ensure the alpha is applied to the
        // result of the [onDraw] block.
        if (this.alpha != alpha) {
            // When the subclass applies alpha itself, no paint layer is set up for it.
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    // Back at full alpha the layer is dropped, even if a color filter still needs
                    // it.
                    paint?.setAlpha(alpha)
                    hasPaintLayer = false
                } else {
                    paint = (paint ?: PaintImpl()).apply {
                        setAlpha(alpha)
                    }
                    hasPaintLayer = true
                }
            }
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    // Clearing the filter also drops the layer, even if alpha is still below 1.
                    paint?.setColorFilter(null)
                    hasPaintLayer = false
                } else {
                    paint = (paint ?: PaintImpl()).apply {
                        setColorFilter(colorFilter)
                    }
                    hasPaintLayer = true
                }
            }
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // Sizes are packed as two floats: width in the high bits, height in the low bits.
        // Inset the drawing area by the difference between the available and the requested size.
        val insetX = Float.fromBits((drawScope.size shr 32).toInt()) - Float.fromBits((size shr 32).toInt())
        val insetY = Float.fromBits((drawScope.size and 0xffffffffL).toInt()) - Float.fromBits((size and 0xffffffffL).toInt())
        drawScope.drawContext.transform.inset(0.0f, 0.0f, insetX, insetY)

        // Fully transparent draws skip onDraw but still undo the inset below.
        if (alpha > 0.0f) {
            try {
                val width = Float.fromBits((size shr 32).toInt())
                val height = Float.fromBits((size and 0xffffffffL).toInt())
                // An empty or negative requested size draws nothing.
                if (width > 0.0f && height > 0.0f) {
                    if (hasPaintLayer) {
                        // Draw into a separate layer so that the alpha and color filter apply to the result
                        val bounds = rectOf(0L, (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))
                        val canvas = drawScope.drawContext.canvas
                        val layerPaint = paint ?: PaintImpl().also { paint = it }
                        try {
                            canvas.saveLayer(bounds, layerPaint)
                            onDraw(drawScope)
                        } finally {
                            // Restore in finally keeps the canvas save count balanced if onDraw
                            // throws.
                            canvas.restore()
                        }
                    } else {
                        onDraw(drawScope)
                    }
                }
            } catch (e: Throwable) {
                // Restore the inset and re-throw the exception
                drawScope.drawContext.transform.inset(-0.0f, -0.0f, -insetX, -insetY)
                throw e
            }
        }

        // Restore the inset
        drawScope.drawContext.transform.inset(-0.0f, -0.0f, -insetX, -insetY)
    }
}
