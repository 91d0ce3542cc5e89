/*
 * Names the four sides an element can be aligned against.
 */
package unnamed

enum class AlignmentSide {
    START, END, TOP, BOTTOM
}
