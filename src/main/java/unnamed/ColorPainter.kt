/*
 * Fills its draw area with one solid color, using the alpha and color filter last applied.
 * Intrinsic size is unspecified, so it fills whatever bounds it gets.
 */
package unnamed

class ColorPainter(val color: Color) : Painter() {
    var alpha: Float = 1.0f
    var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size
        get() = Size.Unspecified

    /**
     * Returning true here and in applyColorFilter says the setting is handled by onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        drawRect(color = color, alpha = alpha, colorFilter = colorFilter)
    }

    /**
     * Equality and hash use color only; alpha and filter are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPainter) return false

        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "ColorPainter(color=$color)"
    }
}
