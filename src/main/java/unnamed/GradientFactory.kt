package unnamed

import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.SweepGradient

object GradientFactory {
    /**
     * Creates a linear gradient between two points, each packed as x in the high and y in the low 32 bits.
     *
     * @param start The packed start point of the gradient line
     * @param end The packed end point of the gradient line
     * @param colors colors to be distributed between start and end
     * @param colorStops specifies where along the gradient line the color should be at.
     * @param tileMode The Shader tiling mode
     */
    fun linearGradient(
        start: Long,
        end: Long,
        colors: LongArray,
        colorStops: FloatArray?,
        tileMode: Int,
    ): LinearGradient {
        // Example: x 1.0f and y 2.0f pack as 0x3F800000_40000000, and the upper and lower words
        // are read back as float bits.
        return LinearGradientFactory.create(
            Float.fromBits((start shr 32).toInt()),
            Float.fromBits((start and 0xffffffffL).toInt()),
            Float.fromBits((end shr 32).toInt()),
            Float.fromBits((end and 0xffffffffL).toInt()),
            colors,
            colorStops,
            TileModeMapper.toTileMode(tileMode)
        )
    }

    /**
     * Creates a radial gradient around a center packed as x in the high and y in the low 32 bits.
     *
     * @param center The packed center of the circle of the gradient
     * @param radius The radius of the gradient to be drawn.
     * @param colors The array of colors to be distributed along the gradient line
     * @param colorStops The stops for each color.
     * @param tileMode The Shader tiling mode
     */
    fun radialGradient(
        center: Long,
        radius: Float,
        colors: LongArray,
        colorStops: FloatArray?,
        tileMode: Int,
    ): RadialGradient {
        return RadialGradientFactory.create(
            Float.fromBits((center shr 32).toInt()),
            Float.fromBits((center and 0xffffffffL).toInt()),
            radius,
            colors,
            colorStops,
            TileModeMapper.toTileMode(tileMode)
        )
    }

    /**
     * Creates a sweep gradient around a center packed as x in the high and y in the low 32 bits.
     *
     * @param center The packed center of the sweep
     * @param colors The set of colors to be distributed around the center
     * @param colorStops The fraction stop for each color.
     */
    fun sweepGradient(center: Long, colors: LongArray, colorStops: FloatArray?): SweepGradient {
        return SweepGradientFactory.create(
            Float.fromBits((center shr 32).toInt()),
            Float.fromBits((center and 0xffffffffL).toInt()),
            colors,
            colorStops
        )
    }
}
