package unnamed

/**
 * Holds a start and end value plus a spring-animated float.
 */
class FloatRange(val start: Float, val end: Float) {

  /** An animatable float holder that starts at `0`. */
  val animatable: AnimatedFloatHolder<Float, AnimationVector> = InfinityConstants.floatSpring(0.0F)
}
