/*
 * A float animation spec that uses nanosecond play times and can be wrapped into a vectorized
 * spec.
 */
package unnamed

interface VectorizedFloatAnimationSpec : AnimationSpec<Float> {
    /**
     * Samples at the full duration, so it gives the end-of-animation value. For example, if
     * getDurationNanos returns 300000000, that is the play time passed in.
     */
    fun getValue(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        getValueFromNanos(
            getDurationNanos(initialValue, targetValue, initialVelocity),
            initialValue,
            targetValue,
            initialVelocity
        )

    fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getVelocityFromMillis(playTimeMillis: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    /**
     * The converter is ignored, and this spec is wrapped as is.
     */
    override fun vectorize(converter: ValueConverter): VectorizedSpec = VectorizedAnimationSpec(this)
}
