/*
 * Resolves a corner size to pixels from its dp value alone: size goes through density, and the
 * shape's size plays no part.
 */
package unnamed

/**
 * Corner size given as a fixed size in dp.
 */
class CornerSize(
    val size: Float
) : CornerSizeSpec {

    override fun toPixels(shapeSize: Long, density: DensityConverter2): Float {
        return density.dpToPx(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CornerSize) return false
        // Compares dp values through DpMath.isEqual rather than exact float equality.
        if (!DpMath.isEqual(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $size.dp)"
    }
}
