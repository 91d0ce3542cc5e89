package unnamed

import java.util.ArrayList
import java.util.Arrays

/**
 * Base type of brushes; gradients are created through the companion.
 */
abstract class Brush {
    abstract fun a(alpha: Float, size: Long, scope: PaintTarget)

    companion object {
        /**
         * Creates a gradient running from (0, [startY]) to (0, [endY]) with the given
         * stop positions and colors.
         */
        @JvmStatic
        fun verticalGradient(vararg colorStops: Pair<*, *>, startY: Float, endY: Float): LinearGradient {
            // The copy stops later changes to the caller's array from changing the gradient.
            val stops = Arrays.copyOf(colorStops, colorStops.size)
            // Offsets are packed as two floats: x in the high bits, y in the low bits
            val start = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(startY).toLong() and 0xffffffffL)
            // Same packing as the start: endY 100f gives 0x0000000042C80000, since 0f has zero
            // bits.
            val end = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xffffffffL)
            val length = stops.size
            val colors = ArrayList<Any?>(length)
            var i = 0
            for (i1 in 0 until length) {
                // Throws ClassCastException if a stop's second element is not a Color; colors and
                // positions stay aligned by index.
                val color = stops[i1].second as Color
                colors.add(color)
            }
            val length1 = stops.size
            val positions = ArrayList<Any?>(length1)
            while (i < length1) {
                // Any Number is accepted as a position and converted to Float; no range check is
                // made.
                positions.add(java.lang.Float.valueOf((stops[i].first as Number).toFloat()))
                i++
            }
            return LinearGradient(colors, positions, start, end)
        }
    }
}
