/*
 * Converts packed colors between color spaces. The base transformColor unpacks the channels, maps
 * them through destination to x, y and z, optionally scales each axis by scaleFactors, and packs
 * the result with intermediate. The secondary constructor prepares these spaces and factors from a
 * rendering intent. ChromaticAdaptedTransform instead applies one precomputed 3x3 matrix to
 * linearized RGB channels and re-encodes the result; the companion helpers run only during
 * construction.
 */
package unnamed

open class ColorSpaceTransform2(
    val source: AbstractColorSpace,
    val destination: AbstractColorSpace,
    val intermediate: AbstractColorSpace,
    val scaleFactors: FloatArray?
) {
    /**
     * Both spaces pass through normalizeSpace, and scale factors are derived only for intent 3;
     * any other intent leaves scaleFactors null, so no axis is scaled.
     */
    constructor(
        source: AbstractColorSpace,
        destination: AbstractColorSpace,
        intent: Int
    ) : this(
        destination,
        source.normalizeSpace(),
        destination.normalizeSpace(),
        source.scaleFactorsFor(destination, intent = intent)
    )

    /**
     * Alpha skips the conversion and goes unchanged to pack; x and y come from one packed value,
     * while z comes from a separate call.
     */
    open fun transformColor(input: Long): Long {
        val r = input.red
        val g = input.green
        val b = input.blue
        val a = input.alpha
        val xyz = destination.packedXy(r, g, b)
        var x = unpackFloat1(xyz)
        var y = unpackFloat2(xyz)
        var z = destination.zValue(r, g, b)
        if (scaleFactors != null) {
            x *= scaleFactors[0]
            y *= scaleFactors[1]
            z *= scaleFactors[2]
        }
        return intermediate.pack(x, y, z, a, source)
    }

    class ChromaticAdaptedTransform(
        val sourceRgb: RgbColorSpace,
        val destinationRgb: RgbColorSpace
    ) : ColorSpaceTransform2(destinationRgb, sourceRgb, destinationRgb, null) {
        /**
         * Stored column-major: output channel k is matrix[k]*r + matrix[k+3]*g + matrix[k+6]*b.
         */
        val matrix: FloatArray

        init {
            val m = AdaptationMatrices.BRADFORD.matrix
            val srcWhitePoint = sourceRgb.whitePoint
            val rgbToXyz = sourceRgb.toXyzMatrix
            val dstWhitePoint = destinationRgb.whitePoint
            val xyzToRgb = destinationRgb.fromXyzMatrix
            // With matching white points the matrix is simply RGB to XYZ followed by XYZ to RGB.
            // Otherwise each side is Bradford-adapted to the fixed reference white unless its
            // white point already equals D50, and the destination side is inverted to return to
            // RGB.
            matrix = if (ColorAdaptation.isSameWhitePoint(srcWhitePoint, dstWhitePoint)) {
                ColorAdaptation.multiplyMatrices3x3(xyzToRgb, rgbToXyz)
            } else {
                val vec3 = srcWhitePoint.toXyz()
                val vec32 = dstWhitePoint.toXyz()
                val d50 = WhitePoints.D50
                val t = if (!ColorAdaptation.isSameWhitePoint(srcWhitePoint, d50)) {
                    val m1 = ColorAdaptation.computeVonKriesMatrix(m, vec3, floatArrayOf(0.964212f, 1.0f, 0.825188f))
                    ColorAdaptation.multiplyMatrices3x3(m1, rgbToXyz)
                } else {
                    rgbToXyz
                }
                val destinationMatrix = if (!ColorAdaptation.isSameWhitePoint(dstWhitePoint, d50)) {
                    val m2 = ColorAdaptation.computeVonKriesMatrix(m, vec32, floatArrayOf(0.964212f, 1.0f, 0.825188f))
                    ColorAdaptation.invertMatrix3x3(ColorAdaptation.multiplyMatrices3x3(m2, destinationRgb.toXyzMatrix))
                } else {
                    xyzToRgb
                }
                ColorAdaptation.multiplyMatrices3x3(destinationMatrix, t)
            }
        }

        override fun transformColor(input: Long): Long {
            val r = input.red
            val g = input.green
            val b = input.blue
            val a = input.alpha
            // Channels are linearized with the source curve before the matrix and encoded with the
            // destination transfer function afterwards, so an identity matrix only re-encodes the
            // input.
            val mEo = sourceRgb.transferCurve
            val linearR = mEo.apply(r.toDouble()).toFloat()
            val linearG = mEo.apply(g.toDouble()).toFloat()
            val linearB = mEo.apply(b.toDouble()).toFloat()
            return ColorPacking.pack(
                destinationRgb.transferFunction.apply((this.matrix[0] * linearR + this.matrix[3] * linearG + this.matrix[6] * linearB).toDouble()).toFloat(),
                destinationRgb.transferFunction.apply((this.matrix[1] * linearR + this.matrix[4] * linearG + this.matrix[7] * linearB).toDouble()).toFloat(),
                destinationRgb.transferFunction.apply((this.matrix[2] * linearR + this.matrix[5] * linearG + this.matrix[8] * linearB).toDouble()).toFloat(),
                a,
                destinationRgb
            )
        }
    }

    companion object {
        private fun AbstractColorSpace.normalizeSpace(): AbstractColorSpace {
            return if (ColorModels.isSame(model, 12884901888L)) {
                ColorAdaptation.adaptToWhitePoint(this)
            } else {
                this
            }
        }
        
        private fun AbstractColorSpace.scaleFactorsFor(destination: AbstractColorSpace, intent: Int): FloatArray? {
            // Factors exist only for intent 3 when exactly one space has the matched model. That
            // space's RGB white point forms its side of the ratio and WhitePoints.DEFAULT forms
            // the other, so a matched source with white W gives W/DEFAULT per component. When both
            // spaces match, or neither does, the result is null.
            if (intent == 3) {
                val isSource = ColorModels.isSame(model, 12884901888L)
                val isDestination = ColorModels.isSame(destination.model, 12884901888L)

                if (isSource && isDestination) {
                    return null
                }
                if (isSource || isDestination) {
                    val white = ((if (!isSource) destination else this) as RgbColorSpace).whitePoint
                    val xyz0 = if (isSource) white.toXyz() else WhitePoints.DEFAULT
                    val xyz1 = if (isDestination) white.toXyz() else WhitePoints.DEFAULT
                    return floatArrayOf(xyz0[0] / xyz1[0], xyz0[1] / xyz1[1], xyz0[2] / xyz1[2])
                }
            }
            return null
        }
    }
}
