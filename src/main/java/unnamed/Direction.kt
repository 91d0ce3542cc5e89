/*
 * Vertical direction, each constant paired with its lowercase string value.
 */
package unnamed

enum class Direction(val value: String) {
    UP("up"),
    DOWN("down");

    companion object
}
