/*
 * Declares two constants, SKIP and TERMINATE, whose ordinals are 0 and 1.
 */
package unnamed

public enum class LoopControl {
    SKIP,
    TERMINATE
}
