/*
 * Rounds a float up to an Int, e.g. 2.1 gives 3.
 */
package unnamed

fun ceilToInt(float: Float): Int {
    return Math.round(Math.ceil(float.toDouble()).toFloat())
}
