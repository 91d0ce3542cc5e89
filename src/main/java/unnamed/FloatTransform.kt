package unnamed

/**
 * Transforms one float value into another.
 */
fun interface FloatTransform {

    /**
     * Transform the raw [value].
     *
     * @param value The value to transform.
     * @return The transformed Float.
     */
    fun transform(value: Float): Float
}
