package unnamed

import kotlin.math.absoluteValue

@Stable
@kotlin.jvm.JvmInline
value class Size3(val packedValue: Long) {

    /**
     * The horizontal extent of this size
     */
    val width: Float
        get() {
            // The high 32 bits hold the width's float bits; e.g. a width of 2f is 0x40000000 in
            // the upper half.
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /**
     * The vertical extent of this size
     */
    val height: Float
        get() {
            // The low 32 bits hold the height's float bits.
            return Float.fromBits((packedValue and 0xffffffffL).toInt())
        }

    /**
     * The smaller of the [height] and the [width].
     */
    val minDimension: Float
        get() {
            // Absolute values are compared, so negative extents count by magnitude; a NaN
            // dimension makes the result NaN.
            val width = Float.fromBits((packedValue shr 32).toInt()).absoluteValue
            val height = Float.fromBits((packedValue and 0xffffffffL).toInt()).absoluteValue
            return minOf(width, height)
        }

    /**
     * Whether this size encloses a non-zero area.
     * Negative areas and the unspecified size are considered empty.
     */
    fun isEmpty(): Boolean {
        // 0x7fc000007fc00000 packs two NaNs and marks the unspecified size.
        return packedValue == 0x7fc000007fc00000L ||
            (width <= 0f || height <= 0f)
    }

    /**
     * A String representation of this Size
     */
    override fun toString(): String {
        // The NaN pair has no readable size, so it prints as a name instead.
        return if (packedValue != 0x7fc000007fc00000L) {
            val width = Float.fromBits((packedValue shr 32).toInt())
            val height = Float.fromBits((packedValue and 0xffffffffL).toInt())
            "Size(" + FloatFormatter.format(width) + ", " + FloatFormatter.format(height) + ")"
        } else {
            "Size.Unspecified"
        }
    }
}
