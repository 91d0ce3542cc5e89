/*
 * Tests whether a point lies inside the result's rectangle, with the edges included.
 */
package unnamed

fun CalculationResult.rectContains(x: Float, y: Float): Boolean =
    x in left..right && y in top..bottom
