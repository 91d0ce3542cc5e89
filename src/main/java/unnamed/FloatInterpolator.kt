package unnamed

class FloatInterpolator(interpolate: Function2<Float, Float, Float>) : SizeCalculator(interpolate) {
    override fun calculateSize(start: Float, end: CalculationParams, expectedSize: CalculationParams): Float {
        // Range is halved after truncation to Int, e.g. a range of 7.9 becomes 7 and then 3.5.
        val range = end.getRange().toInt() / 2.0f
        // start goes into the high 32 bits, range into the low 32 bits
        val packed = (range.toRawBits().toLong() and 0xffffffffL) or (start.toRawBits().toLong() shl 32)
        // Only the high 32 bits of the packed result are read back as the float.
        return Float.fromBits((expectedSize.calculatePacked(end, packed) shr 32).toInt())
    }
}
