package unnamed

import kotlin.jvm.internal.Lambda

class IndexDiffMapper(
    @JvmField val calculator: OffsetCalculator<Any?>,
) : Lambda<Int>(1), Function1<Int, Int> {
    // Both values are packed as two 32-bit halves; only the upper half is compared.
    override operator fun invoke(index: Int): Int {
        val current = (calculator.current() shr 32).toInt()
        // The index goes into both 32-bit halves, for example 3 becomes 0x0000000300000003.
        val packedIndex = index.toLong()
        // Returns how far the upper half of the computed offset lies below the current upper half.
        return current - (calculator.compute(
            (packedIndex and 0xffffffffL) or (packedIndex shl 32),
            calculator.current(),
        ) shr 32).toInt()
    }
}
