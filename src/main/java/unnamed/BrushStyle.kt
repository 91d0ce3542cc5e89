/*
 * Foreground style backed by a shading brush and an alpha, with value equality over both fields.
 */
package unnamed

class BrushStyle(
    val value: ShadingBrush,
    override val alpha: Float
) : ForegroundStyle {

    /**
     * Always the unspecified color, because drawing uses the brush.
     */
    override val color: Long
        get() = Colors.UNSPECIFIED

    override val brush: PaintBrush
        get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BrushStyle) {
            return false
        }

        if (value != other.value) {
            return false
        }

        // Uses compareTo rather than == so that NaN equals NaN and 0.0f differs from -0.0f, which
        // matches Float.hashCode in hashCode.
        if (alpha.compareTo(other.alpha) != 0) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
