/*
 * A functional interface converting a packed size, using a density converter, into a Float.
 */
package unnamed

internal fun interface SizeToFloat {
    fun convert(intSize: Long, density: DensityConverter2): Float
}
