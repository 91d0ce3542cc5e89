package unnamed

/**
 * Shared constant for one half, readable from any caller as a float.
 */
object FloatConstants {
    val HALF: Float = 0.5f
}
