/*
 * Holds a rectangle's four float edge coordinates, compared by value.
 */
package unnamed

internal data class ViewBox(val left: Float, val top: Float, val right: Float, val bottom: Float)
