package unnamed

/**
 * A pair of [Dp]s, width and height, packed into a single [Long].
 */
@JvmInline
value class DpSize internal constructor(@PublishedApi internal val packedSize: Long) {
    val width: Dp
        get() {
            // The upper 32 bits hold the width's float bits.
            return Float.fromBits((packedSize shr 32).toInt()).dp
        }

    val height: Dp
        get() {
            // The lower 32 bits hold the height's float bits.
            return Float.fromBits((packedSize and 0xffffffffL).toInt()).dp
        }

    // Both halves holding NaN bits marks an unspecified size.
    override fun toString(): String =
        if (packedSize != 9205357640488583168L) "$width x $height" else "DpSize.Unspecified"
}
