/*
 * Enumerates five animation styles, from NONE to ROTATE, in declaration order.
 */
package unnamed

enum class AnimationStyle {
    NONE, HEARTBEAT, SHAKE, BREATH, ROTATE
}
