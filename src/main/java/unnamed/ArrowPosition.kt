/*
 * Two constants, NONE and FADE, with no added state or behaviour.
 */
package unnamed

enum class ArrowPosition {
    NONE,
    FADE;
}
