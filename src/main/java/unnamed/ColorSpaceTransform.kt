/*
 * Converts colours between an input space and a three-component space whose first component lies
 * in [0, 1] and the other two in [-0.5, 0.5]. The forward path multiplies by RGB_TO_XYZ, applies
 * toLinear to each component and multiplies by XYZ_TO_RGB. The reverse path clamps, multiplies by
 * the inverse of XYZ_TO_RGB, cubes each component and multiplies by the inverse of RGB_TO_XYZ. The
 * inline versions index each matrix column-wise, so row r, column c sits at index 3*c + r.
 */
package unnamed

import java.lang.Float.floatToRawIntBits

public class ColorSpaceTransform(
    id: Int,
    rgbPrimaries: Long,
    whitePoint: String
) : ColorTransform(id, rgbPrimaries, whitePoint) {

    /**
     * Works on the caller's array in place and returns that same array.
     */
    override fun transformRgb(input: FloatArray): FloatArray {
        ColorMath.multiplyInPlace(RGB_TO_XYZ, input)
        input[0] = toLinear(input[0])
        input[1] = toLinear(input[1])
        input[2] = toLinear(input[2])
        ColorMath.multiplyInPlace(XYZ_TO_RGB, input)
        return input
    }

    /**
     * These ranges match the clamps in toPackedLong, inverseTransform and convertComponent:
     * component 0 spans 0 to 1, and components 1 and 2 span -0.5 to 0.5.
     */
    override fun getMaxValue(component: Int): Float {
        return if (component == 0) 1.0f else 0.5f
    }

    override fun getMinValue(component: Int): Float {
        return if (component == 0) 0.0f else -0.5f
    }

    /**
     * Runs the reverse path inline and keeps only its first two outputs as raw float bits, x in
     * the high 32 bits and y in the low 32. For example, L = a = b = 0 gives zero inputs and zero
     * cubes, so the result is 0L.
     */
    override fun toPackedLong(c0: Float, c1: Float, c2: Float): Long {
        var L = c0
        var a = c1
        var b = c2

        // Out-of-range inputs are clamped rather than rejected, so a = 0.7 is treated as 0.5.
        if (L < 0.0f) L = 0.0f
        if (L > 1.0f) L = 1.0f
        if (a < -0.5f) a = -0.5f
        if (a > 0.5f) a = 0.5f
        if (b < -0.5f) b = -0.5f
        if (b > 0.5f) b = 0.5f
        val l = XYZ_TO_RGB_INVERSE
        var input0 = l[0] * L + l[3] * a + l[6] * b
        var input1 = l[1] * L + l[4] * a + l[7] * b
        var input2 = l[2] * L + l[5] * a + l[8] * b

        input0 = input0 * input0 * input0
        input1 = input1 * input1 * input1
        input2 = input2 * input2 * input2

        val m = RGB_TO_XYZ_INVERSE
        val x = m[0] * input0 + m[3] * input1 + m[6] * input2
        val y = m[1] * input0 + m[4] * input1 + m[7] * input2

        val hi = floatToRawIntBits(x).toLong()
        val lo = floatToRawIntBits(y)
        // The mask stops a negative lo from sign-extending. y = -1.0f has bits 0xBF800000, which
        // toLong widens to 0xFFFFFFFFBF800000; without the mask this would overwrite every bit of
        // hi.
        return (hi shl 32) or (lo.toLong() and 0xffffffffL)
    }

    /**
     * Uses the same clamp, multiply, cube, multiply sequence as toPackedLong, but on the whole
     * array, writing each step back in place.
     */
    override fun inverseTransform(input: FloatArray): FloatArray {
        val output1 = if (input[0] < 0.0f) 0.0f else input[0]
        input[0] = if (output1 > 1.0f) 1.0f else output1
        val output2 = if (input[1] < -0.5f) -0.5f else input[1]
        input[1] = if (output2 > 0.5f) 0.5f else output2
        val output3 = if (input[2] < -0.5f) -0.5f else input[2]
        input[2] = if (output3 > 0.5f) 0.5f else output3

        ColorMath.multiplyInPlace(XYZ_TO_RGB_INVERSE, input)

        input[0] = input[0] * input[0] * input[0]
        input[1] = input[1] * input[1] * input[1]
        input[2] = input[2] * input[2] * input[2]

        ColorMath.multiplyInPlace(RGB_TO_XYZ_INVERSE, input)
        return input
    }

    /**
     * Returns only the third output of the reverse path, which is the one toPackedLong drops; it
     * uses the third row of RGB_TO_XYZ_INVERSE.
     */
    override fun convertComponent(c0: Float, c1: Float, c2: Float): Float {
        var L = c0
        var a = c1
        var b = c2
        if (L < 0.0f) L = 0.0f
        if (L > 1.0f) L = 1.0f
        if (a < -0.5f) a = -0.5f
        if (a > 0.5f) a = 0.5f
        if (b < -0.5f) b = -0.5f
        if (b > 0.5f) b = 0.5f
        val l = XYZ_TO_RGB_INVERSE
        val input0 = l[0] * L + l[3] * a + l[6] * b
        val input1 = l[1] * L + l[4] * a + l[7] * b
        val input2 = l[2] * L + l[5] * a + l[8] * b
        val m = RGB_TO_XYZ_INVERSE
        val h = m[2] * (input0 * input0 * input0) + m[5] * (input1 * input1 * input1) + m[8] * (input2 * input2 * input2)
        return h
    }

    /**
     * Inline form of transformRgb that takes loose components instead of an array and hands the
     * three results, with alpha, to packColor for the sink.
     */
    override fun transformToTarget(c0: Float, c1: Float, c2: Float, alpha: Float, sink: ColorTransform): Long {
        val x = RGB_TO_XYZ[0] * c0 + RGB_TO_XYZ[3] * c1 + RGB_TO_XYZ[6] * c2
        val y = RGB_TO_XYZ[1] * c0 + RGB_TO_XYZ[4] * c1 + RGB_TO_XYZ[7] * c2
        val z = RGB_TO_XYZ[2] * c0 + RGB_TO_XYZ[5] * c1 + RGB_TO_XYZ[8] * c2
        val r = toLinear(x)
        val g = toLinear(y)
        val b = toLinear(z)
        val r0 = XYZ_TO_RGB[0] * r + XYZ_TO_RGB[3] * g + XYZ_TO_RGB[6] * b
        val g0 = XYZ_TO_RGB[1] * r + XYZ_TO_RGB[4] * g + XYZ_TO_RGB[7] * b
        val b0 = XYZ_TO_RGB[2] * r + XYZ_TO_RGB[5] * g + XYZ_TO_RGB[8] * b

        return packColor(r0, g0, b0, alpha, sink)
    }

    companion object {
        @JvmField
        val RGB_TO_XYZ: FloatArray
        @JvmField
        val XYZ_TO_RGB: FloatArray
        @JvmField
        val RGB_TO_XYZ_INVERSE: FloatArray
        @JvmField
        val XYZ_TO_RGB_INVERSE: FloatArray

        /**
         * Order matters here: each inverse is taken from a matrix assigned above it, so RGB_TO_XYZ
         * must already hold the adapted matrix when RGB_TO_XYZ_INVERSE is computed.
         */
        init {
            var temp = floatArrayOf(
                0.818933f, 0.032984544f, 0.0482003f,
                0.36186674f, 0.9293119f, 0.26436627f,
                -0.12885971f, 0.03614564f, 0.6338517f
            )
            // The listed matrix is replaced by its adaptation through a Bradford white-point
            // matrix built between the two white-point vectors given here.
            temp = ColorMath.adapt(
                temp, ColorMath.whitePointMatrix(
                    ColorAdaptation.Bradford,
                    floatArrayOf(0.964212f, 1.0f, 0.8251883f),
                    floatArrayOf(0.95042855f, 1.0f, 1.0889004f)
                )
            )

            RGB_TO_XYZ = temp

            XYZ_TO_RGB = floatArrayOf(
                0.21045426f, 1.9779985f, 0.025904037f,
                0.7936178f, -2.4285922f, 0.78277177f,
                -0.004072047f, 0.4505937f, -0.80867577f
            )

            RGB_TO_XYZ_INVERSE = ColorMath.invert(RGB_TO_XYZ)

            XYZ_TO_RGB_INVERSE = ColorMath.invert(XYZ_TO_RGB)
        }

    }
}
