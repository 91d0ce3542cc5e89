/*
 * Wraps a packed color value as a Brush that never has a shader and takes its alpha from the
 * packed value. One reserved value is rejected at construction.
 */
package unnamed

data class ColorStyle(val value: ULong) : Brush {
    init {
        // Construction fails for the value 16; the message directs callers to the Unspecified
        // style instead.
        if (value == 16uL) {
            Preconditions2.requireFailed("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.")
        }
    }

    override val alpha: Float
        get() = CacheEntry3.alphaOf(value)
    override val color: ULong
        get() = value
    override val shader: Shader?
        get() = null

    /**
     * Equality compares only the packed value, which keeps it consistent with the value-based
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ColorStyle && UnsignedLong.equalsImpl(
        value,
        other.value
    )

    override fun hashCode(): Int = value.hashCode()


    override fun toString(): String = ThreeStringConcat.concat3(
        "ColorStyle(value=",
        CacheEntry3.describe(value),
        ")"
    )
}
