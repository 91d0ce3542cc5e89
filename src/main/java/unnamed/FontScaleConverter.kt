/*
 * Maps font sizes between two paired tables by piecewise linear interpolation, in both directions.
 * toPhysical searches the sp table and reads the dp table, and toLogical swaps the roles. Inputs
 * below the first entry interpolate from zero. Inputs beyond the last entry scale by the last
 * pair's ratio, and the input's sign is carried through.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

internal class FontScaleConverter(val fromSpValues: FloatArray, val toDpValues: FloatArray) :
    Converter {
    init {
        // Both tables must be non-empty and of equal length, because the interpolator indexes them
        // in parallel. On failure it reports through Logger2 and then throws.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            Logger2.fail("Array lengths must match and be nonzero")
            throw NullPointerException()
        }
    }

    override fun toLogical(f: Float): Float {
        return FontScaleConverter.Interpolator.interpolate(f, toDpValues, fromSpValues)
    }

    override fun toPhysical(f: Float): Float {
        return FontScaleConverter.Interpolator.interpolate(f, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other is FontScaleConverter) {
            val that = other as FontScaleConverter?
            val a: FloatArray = that!!.fromSpValues
            val b: FloatArray = that.toDpValues
            fromSpValues.contentEquals(a) && toDpValues.contentEquals(b)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Combines the content hashes of both arrays, matching the content-based equals.
        var result = 31 * fromSpValues.contentHashCode()
        result += toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        val fromSpValuesStr: String = fromSpValues.contentToString()
        val toDpValuesStr: String = toDpValues.contentToString()
        return "FontScaleConverter{fromSpValues=$fromSpValuesStr, toDpValues=$toDpValuesStr}"
    }

    internal object Interpolator {
        fun interpolate(x: Float, xArray: FloatArray, yArray: FloatArray): Float {
            val xMagnitude = abs(x.toDouble()).toFloat()
            val sign = x.sign

            // binarySearch assumes xArray is sorted ascending. A negative result encodes the
            // insertion point as -(point + 1).
            var index = xArray.binarySearch(xMagnitude)
            if (index < 0) {
                val nearestIndex = -(index + 1)
                val insertionNearestIndexMinusOne = nearestIndex - 1

                val (x1, x2, y1, y2) = if (insertionNearestIndexMinusOne < xArray.size - 1) {
                    // Below the first entry the segment runs from (0, 0) to the first pair. For
                    // example, tables [10, 20] -> [15, 30] map 5 to 7.5.
                    if (insertionNearestIndexMinusOne == -1) {
                        floatArrayOf(0.0f, xArray[0], 0f, yArray[0])
                    } else {
                        floatArrayOf(
                            xArray[insertionNearestIndexMinusOne], xArray[nearestIndex],
                            yArray[insertionNearestIndexMinusOne], yArray[nearestIndex]
                        )
                    }
                } else {
                    // Past the last entry the last pair's y/x ratio is applied to x directly,
                    // which keeps the sign. For example, 40 with last pair (20, 30) gives 60.
                    val x1 = xArray[xArray.size - 1]
                    val y1 = yArray[xArray.size - 1]
                    return if (x1 == 0f) 0f else y1 / x1 * x
                }
                // Equal neighbours give slope 0 instead of dividing by zero, and the fraction is
                // then clamped to [0, 1].
                val slope = if (x1 == x2) 0f else (xMagnitude - x1) / (x2 - x1)
                val lerpAmount = max(0.0f, min(1.0f, slope))
                val spValue = y1 + (y2 - y1) * lerpAmount

                // Restores the input's sign, so negative sizes map symmetrically. For example, -15
                // with tables [10, 20] -> [15, 30] gives -22.5.
                return spValue * sign
            } else {
                // An exact hit returns the paired value with the input's sign.
                return sign * yArray[index]
            }
        }
    }
}
