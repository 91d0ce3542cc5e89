/*
 * Wraps a duration-based animation so it repeats forever in the given repeat mode. It rejects
 * animations that would finish instantly, and it vectorizes by wrapping the inner animation's
 * vectorized form.
 */
package unnamed

/**
 * The [InfiniteRepeatableSpec] takes another [DurationBasedSpec] to describe each
 * iteration and create an infinitely repeating animation.
 */
class InfiniteRepeatableSpec<T>(
    val animation: DurationBasedSpec<T>,
    val repeatMode: RepeatMode
) : AnimationSpec<T> {
    /**
     * A TimedSpec counts as zero only when both its duration and its delay are 0. Any type not
     * matched earlier counts as zero only if it is a ZeroDurationSpec.
     */
    init {
        // An animation that finishes instantly cannot be repeated forever.
        val hasZeroDuration = when (animation) {
            is TimedSpec<*> -> animation.durationMillis == 0 && animation.delayMillis == 0
            is SingleDurationSpec<*> -> animation.durationMillis == 0
            is ConfiguredSpec<*> -> animation.config.durationMillis == 0
            is UnsupportedSpec<*> -> throw NullPointerException()
            else -> animation is ZeroDurationSpec<*>
        }
        if (hasZeroDuration) {
            throwIllegalArgumentException("Animation to be infinitely repeated cannot have a 0-duration")
        }
    }

    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedAnimationSpec<V> {
        return VectorizedInfiniteRepeatableSpec(animation.vectorize(converter), repeatMode)
    }

    override fun equals(other: Any?): Boolean {
        if (other is InfiniteRepeatableSpec<*>) {
            return other.animation == animation && other.repeatMode == repeatMode
        }
        return false
    }

    override fun hashCode(): Int {
        var result = animation.hashCode()
        result = 31 * result + repeatMode.hashCode()
        // Adds a fixed term, so the hash still depends only on animation and repeatMode, the same
        // fields that equals compares.
        result = 31 * result + 0L.hashCode()
        return result
    }
}
