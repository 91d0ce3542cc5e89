/*
 * Pairs an optional initial float with a MutableFloatState animation.
 */
package unnamed

class AnimationValue<T, V : FloatSeries>(
    val initialValue: Float?,
    val animation: MutableFloatState<T, V>,
)
