package unnamed

import kotlin.math.abs

/**
 * Chromatic adaptation transforms for converting colors between different white points.
 */
object ChromaticAdaptation {

    /**
     * Per-coordinate tolerance: x values 0.3127 and 0.3130 differ by 0.0003, so they count as the
     * same.
     */
    private const val WHITE_POINT_FIX = 0.001f

    /**
     * Determines if two white points are approximately equal within a small epsilon.
     */
    fun isSameWhitePoint(src: WhitePointXy, dest: WhitePointXy): Boolean {
        if (src === dest) return true

        return abs(src.x - dest.x) < WHITE_POINT_FIX &&
			abs(src.y - dest.y) < WHITE_POINT_FIX
    }

    /**
     * Computes the Von Kries chromatic adaptation matrix.
     * [src] and [dest] are transformed by [cone] in place.
     *
     * @param cone The cone response matrix (Bradford, XYZ scaling, etc.)
     * @return The 3x3 Von Kries transform matrix in column-major order.
     */
    fun computeVonKriesMatrix(cone: FloatArray, src: FloatArray, dest: FloatArray): FloatArray {
        var srcAdapted = src
        var destAdapted = dest

        // transformVector3 writes into its argument, so the caller's src and dest arrays are
        // overwritten with cone responses.
        srcAdapted = transformVector3(cone, srcAdapted)
        destAdapted = transformVector3(cone, destAdapted)

		// Diagonal scale factors (destination / source)
        val scale = floatArrayOf(
            destAdapted[0] / srcAdapted[0],
            destAdapted[1] / srcAdapted[1],
            destAdapted[2] / srcAdapted[2]
        )
        val invCone = invertMatrix3x3(cone)
		// Von Kries transform is calculated as: invCone * scale * srcCone
        return multiplyMatrices3x3(
            invCone, floatArrayOf(
                scale[0] * cone[0], scale[1] * cone[1], scale[2] * cone[2],
				scale[0] * cone[3], scale[1] * cone[4], scale[2] * cone[5],
				scale[0] * cone[6], scale[1] * cone[7], scale[2] * cone[8]
            )
        )
    }

    /**
     * Adapts an RGB color space to the reference white point [StandardWhitePoints.reference].
     * @return A new [RgbColorSpace] adapted to the reference white point, or [color] unchanged.
     */
    fun adaptToWhitePoint(color: ColorSpaceDefinition): ColorSpaceDefinition {
        val destWhitePoint = StandardWhitePoints.reference
        // packed model id of RGB color spaces
        if (!ColorModels.same(color.model, 12884901888L)) return color

        // The cast holds only because the model check above passed.
        val srcWhitePoint = (color as RgbColorSpace).whitePoint
        if (isSameWhitePoint(srcWhitePoint, destWhitePoint)) return color

        val bradfordMatrix = AdaptationMatrices.bradford.matrix
        val srcCone = srcWhitePoint.toXyz()
        val destCone = destWhitePoint.toXyz()
        val adaptationMatrix = computeVonKriesMatrix(bradfordMatrix, srcCone, destCone)

        return RgbColorSpace(
            color.name,
            color.primaries,
            destWhitePoint,
            multiplyMatrices3x3(adaptationMatrix, color.transform),
            color.oetf,
            color.eotf,
            color.min,
            color.max,
            color.transferParameters,
            -1,
        )
    }

    /**
     * Creates a color transform for converting colors from [src] to [dest].
     */
    fun createTransform(src: ColorSpaceDefinition, dest: ColorSpaceDefinition): ColorConnector {
        // Only the same instance gets the identity connector; equal but distinct instances get a
        // full connector.
        if (src === dest) return IdentityConnector(src, src, 1)

        return if (ColorModels.same(src.model, 12884901888L) && ColorModels.same(dest.model, 12884901888L)) {
            ColorConnector.RgbConnector(src as RgbColorSpace, dest as RgbColorSpace)
        } else {
            ColorConnector(src, dest, 0)
        }
    }

    /**
     * Transforms a 3-component input vector by a 3x3 column-major matrix, writing the result back into the input.
     *
     * @param matrix A 3x3 matrix in column-major order.
     * @param vector The 3-component vector to transform.
     */
    fun transformVector3(matrix: FloatArray, vector: FloatArray): FloatArray {
        // Inputs that are too short are returned untouched, with no error.
        if (matrix.size < 9 || vector.size < 3) return vector

        val x = vector[0]
        val y = vector[1]
        val z = vector[2]

        vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z
        vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z
        vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z

        return vector
    }

    /**
     * Inverts a 3x3 matrix in column-major order.
     */
    fun invertMatrix3x3(m: FloatArray): FloatArray {
        val m00 = m[0]
		val m01 = m[1]
		val m02 = m[2]

        val m10 = m[3]
		val m11 = m[4]
		val m12 = m[5]

        val m20 = m[6]
		val m21 = m[7]
		val m22 = m[8]

        val t00 = m11 * m22 - m12 * m21
        val t01 = m02 * m21 - m01 * m22
        val t02 = m01 * m12 - m02 * m11

        // Cofactor expansion along the first column; a zero det gives Infinity or NaN entries
        // without any check.
        val det = m00 * t00 + m10 * t01 + m20 * t02

        val r = FloatArray(m.size)

        // Column 0
        r[0] = t00 / det
        r[1] = t01 / det
        r[2] = t02 / det

        // Column 1
        r[3] = (m12 * m20 - m10 * m22) / det
        r[4] = (m00 * m22 - m02 * m20) / det
        r[5] = (m02 * m10 - m00 * m12) / det

        // Column 2
        r[6] = (m10 * m21 - m11 * m20) / det
        r[7] = (m01 * m20 - m00 * m21) / det
        r[8] = (m00 * m11 - m01 * m10) / det

        return r
    }

    fun multiplyMatrices3x3(a: FloatArray, b: FloatArray): FloatArray {
        val result = FloatArray(9)
        // Short inputs yield an all-zero matrix instead of an exception.
        if (a.size < 9 || b.size < 9) return result

        // Computes a * b in column-major order: result column j is a applied to column j of b.
        result[0] = a[0] * b[0] + a[3] * b[1] + a[6] * b[2]
        result[1] = a[1] * b[0] + a[4] * b[1] + a[7] * b[2]
        result[2] = a[2] * b[0] + a[5] * b[1] + a[8] * b[2]
        result[3] = a[0] * b[3] + a[3] * b[4] + a[6] * b[5]
        result[4] = a[1] * b[3] + a[4] * b[4] + a[7] * b[5]
        result[5] = a[2] * b[3] + a[5] * b[4] + a[8] * b[5]
        result[6] = a[0] * b[6] + a[3] * b[7] + a[6] * b[8]
        result[7] = a[1] * b[6] + a[4] * b[7] + a[7] * b[8]
        result[8] = a[2] * b[6] + a[5] * b[7] + a[8] * b[8]
        return result
    }
}
