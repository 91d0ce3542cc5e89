/*
 * Animation curve that holds initialValue through a delay, then eases to targetValue over a fixed
 * duration.
 */
package unnamed

class DurationEasing(
    @JvmField val durationMillis: Int,
    delayMillis: Int,
    @JvmField val easing: EasingCurve,
) : FloatAnimationCurve {

    /**
     * Int milliseconds times a Long gives a Long, so large durations do not overflow.
     */
    @JvmField
    val durationNanos: Long = durationMillis * 1000000L
    @JvmField
    val delayNanos: Long = delayMillis * 1000000L

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
    ): Float {
        // Clamped to 0..durationNanos; for example, a delay of 100 ms, a duration of 200 ms and a
        // play time of 400 ms give 200 ms.
        val playTime =
            (playTimeNanos - delayNanos).let { nanos -> if (nanos < 0) 0 else nanos }.let { nanos -> if (nanos > durationNanos) durationNanos else nanos }
        // A zero duration gives fraction 1, so the value jumps to the target without a division by
        // zero.
        val fraction =
            if (durationMillis == 0) 1f else (playTime.toFloat() / durationNanos.toFloat())
        val eased = easing.transform(fraction)

        return (targetValue * eased) + ((1 - eased) * initialValue)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
    ): Float {
        val playTime = (playTimeNanos - delayNanos).let { nanos -> if (nanos < 0) 0 else nanos }.let { nanos -> if (nanos > durationNanos) durationNanos else nanos }

        if (playTime == 0L) return initialVelocity

        // Adds the delay back because getValueFromNanos subtracts it, so this samples one
        // millisecond earlier.
        val startValue = getValueFromNanos(
            playTime + delayNanos - 1000000L,
            initialValue,
            targetValue,
            initialVelocity
        )
        val endValue = getValueFromNanos(
            playTime + delayNanos,
            initialValue,
            targetValue,
            initialVelocity
        )
        // The change over one millisecond, times 1000, gives a rate per second.
        return (endValue - startValue) * 1000f
    }

    override fun getDurationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
    ): Long = delayNanos + durationNanos
}
