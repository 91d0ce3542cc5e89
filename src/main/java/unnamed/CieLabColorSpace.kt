/*
 * Converts colors between CIE XYZ and L*a*b* relative to the D50 white point, and clamps L to
 * 0..100 and a and b to -128..128. XYZ is divided by the white point, passed through a cube-root
 * curve that has a linear segment near zero, and combined into L, a and b. The inverse path cubes
 * the values back and scales them by the white point.
 */
package unnamed

/**
 * CIE L*a*b* color space relative to the [Illuminant.D50Xyz] white point.
 *
 * L is kept within [0, 100], a and b within [-128, 128].
 */
class CieLabColorSpace(id: Int, model: Long, name: String) : ColorSpaceBase(id, model, name) {

    /**
     * Overwrites and returns the caller's array. For example, an input equal to the white point
     * gives ratios of 1 and cube roots of 1, so L = 116 - 16 = 100 and a = b = 0.
     */
    override fun fromXyz(v: FloatArray): FloatArray {
        val whitePoint = Illuminant.D50Xyz
        val x = v[0] / whitePoint[0]
        val y = v[1] / whitePoint[1]
        val z = v[2] / whitePoint[2]
        // Ratios at or below the threshold use the linear segment instead of the cube root.
        val fx = if (x > 0.008856452f) Math.cbrt(x.toDouble()).toFloat() else x * 7.787037f + 0.13793103f
        val fy = if (y > 0.008856452f) Math.cbrt(y.toDouble()).toFloat() else y * 7.787037f + 0.13793103f
        val fz = if (z > 0.008856452f) Math.cbrt(z.toDouble()).toFloat() else z * 7.787037f + 0.13793103f
        val l = 116.0f * fy - 16.0f
        val a = (fx - fy) * 500.0f
        val b = (fy - fz) * 200.0f
        v[0] = l.coerceIn(0.0f, 100.0f)
        v[1] = a.coerceIn(-128.0f, 128.0f)
        v[2] = b.coerceIn(-128.0f, 128.0f)
        return v
    }

    /**
     * Component 0 is L, and every other index is treated as a or b without any range check.
     */
    override fun getMaxValue(component: Int) = if (component == 0) 100.0f else 128.0f

    override fun getMinValue(component: Int) = if (component == 0) 0.0f else -128.0f

    /**
     * x and y depend only on L and a, so v2 is ignored. The raw float bits are packed with x in
     * the high 32 bits and y in the low 32 bits.
     */
    override fun toXy(v0: Float, v1: Float, v2: Float): Long {
        val l = v0.coerceIn(0.0f, 100.0f)
        val a = v1.coerceIn(-128.0f, 128.0f)
        val fy = (l + 16.0f) / 116.0f
        val fx = a * 0.002f + fy
        val x = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val whitePoint = Illuminant.D50Xyz
        val xValue = x * whitePoint[0]
        val yValue = y * whitePoint[1]
        // The mask removes the sign extension from the Int-to-Long widening, which would otherwise
        // set all of x's bits whenever y's bit pattern is negative.
        return (xValue.toRawBits().toLong() shl 32) or (yValue.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun toXyz(v: FloatArray): FloatArray {
        val l = v[0].coerceIn(0.0f, 100.0f)
        v[0] = l
        val a = v[1].coerceIn(-128.0f, 128.0f)
        v[1] = a
        val b = v[2].coerceIn(-128.0f, 128.0f)
        v[2] = b
        val fy = (l + 16.0f) / 116.0f
        val fx = a * 0.002f + fy
        val fz = fy - b * 0.005f
        val x = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val z = if (fz > 0.20689656f) fz * fz * fz else (fz - 0.13793103f) * 0.12841855f
        val whitePoint = Illuminant.D50Xyz
        v[0] = x * whitePoint[0]
        v[1] = y * whitePoint[1]
        v[2] = z * whitePoint[2]
        return v
    }

    /**
     * z depends only on L and b, so the a component v1 is unused.
     */
    override fun toZ(v0: Float, v1: Float, v2: Float): Float {
        val l = v0.coerceIn(0.0f, 100.0f)
        val b = v2.coerceIn(-128.0f, 128.0f)
        val fz = (l + 16.0f) / 116.0f - b * 0.005f
        val z = if (fz > 0.20689656f) fz * fz * fz else 0.12841855f * (fz - 0.13793103f)
        return z * Illuminant.D50Xyz[2]
    }

    /**
     * Uses the same Lab math as fromXyz, but passes the clamped L, a, b and alpha to packColor
     * with the destination instead of writing them into an array.
     */
    override fun convertFromXyz(
        x: Float,
        y: Float,
        z: Float,
        alpha: Float,
        destination: ColorSpaceBase
    ): Long {
        val whitePoint = Illuminant.D50Xyz
        val xr = x / whitePoint[0]
        val yr = y / whitePoint[1]
        val zr = z / whitePoint[2]
        val fx = if (xr > 0.008856452f) Math.cbrt(xr.toDouble()).toFloat() else xr * 7.787037f + 0.13793103f
        val fy = if (yr > 0.008856452f) Math.cbrt(yr.toDouble()).toFloat() else yr * 7.787037f + 0.13793103f
        val fz = if (zr > 0.008856452f) Math.cbrt(zr.toDouble()).toFloat() else zr * 7.787037f + 0.13793103f
        val l = 116.0f * fy - 16.0f
        val a = (fx - fy) * 500.0f
        val b = (fy - fz) * 200.0f
        return packColor(
            l.coerceIn(0.0f, 100.0f),
            a.coerceIn(-128.0f, 128.0f),
            b.coerceIn(-128.0f, 128.0f),
            alpha,
            destination
        )
    }
}
