/*
 * Holds values built from a single float infinity, repeated one to four times and passed to kc0,
 * lc0, mc0 and nc0, in one positive set and one negative set. Kotlin initializes all of them
 * together the first time the object is accessed. floatSpring builds a new AnimatedFloatHolder for
 * the given starting value on every call.
 */
package unnamed

object InfinityConstants {
    val positiveInfinityCorner = kc0(Float.POSITIVE_INFINITY)
    val positiveInfinityCornerPair = lc0(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )
    val positiveInfinityCornerTriple = mc0(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )
    val positiveInfinityCornerQuad = nc0(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )

    val negativeInfinityCorner = kc0(Float.NEGATIVE_INFINITY)
    val negativeInfinityCornerPair = lc0(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    val negativeInfinityCornerTriple = mc0(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    val negativeInfinityCornerQuad = nc0(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )

    fun floatSpring(value: Float) = AnimatedFloatHolder(
        value = value,
        source = ArrayUtils.floatConverter,
        visibilityThreshold = 0.01f
    )
}
