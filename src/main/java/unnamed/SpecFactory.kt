package unnamed

object SpecFactory {

    /**
     * Creates a [RestartableSpec]; flag 2 in [mask] replaces [repeatMode] with
     * [RepeatBehavior.Restart].
     */
    @JvmStatic
    fun <T> createRestartable(
        transition: TargetSource<T>,
        repeatMode: RepeatBehavior,
        mask: Int
    ): RestartableSpec<T> {
        // A set flag ignores the passed repeatMode entirely.
        val mode = if ((mask and 2) != 0) RepeatBehavior.Restart else repeatMode
        return RestartableSpec(transition, mode)
    }

    @JvmStatic
    fun <T> createCounter(): CounterBase<T> = CounterBase(0)

    /**
     * Creates a [SpringAnimSpec]; flags 1, 2 and 4 in [mask] replace the damping ratio,
     * stiffness and visibility threshold with 1, 1500 and null.
     */
    @JvmStatic
    fun <T> createSpring(
        dampingRatio: Float,
        stiffness: Float,
        visibilityThreshold: T?,
        mask: Int
    ): SpringAnimSpec<T> {
        // Each flag bit stands alone, so mask 3 defaults ratio and stiffness but keeps the given
        // threshold.
        val ratio = if ((mask and 1) != 0) 1.0f else dampingRatio
        val springStiffness = if ((mask and 2) != 0) 1500.0f else stiffness
        val threshold = if ((mask and 4) != 0) null else visibilityThreshold
        return SpringAnimSpec(ratio, springStiffness, threshold)
    }

    /**
     * Creates a [TweenAnimSpec]; flag 1 in [mask] replaces the duration with 300,
     * flag 2 sets the delay to 0 instead of 90 and flag 4 replaces the easing with
     * [EasingDefaults.Default].
     */
    @JvmStatic
    fun <T> createTween(
        durationMillis: Int,
        mask: Int,
        easing: EasingCurve
    ): TweenAnimSpec<T> {
        // Mask 5 yields duration 300 with the default easing while the delay stays 90.
        val duration = if ((mask and 1) != 0) 300 else durationMillis
        // The delay is never taken from the caller: it is 90 unless flag 2 sets it to 0.
        val delayMillis = if ((mask and 2) != 0) 0 else 90
        val curve = if ((mask and 4) != 0) EasingDefaults.Default else easing
        return TweenAnimSpec(duration, delayMillis, curve)
    }
}
