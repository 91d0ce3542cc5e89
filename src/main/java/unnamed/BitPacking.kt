/*
 * Packs two ints and two flags into one Long: the low int's 31 bits plus a flag at bit 31, the
 * high int's 31 bits above them, and its flag in the sign bit.
 */
package unnamed

object BitPacking {
    fun pack(
        high: Int,
        low: Int,
        highFlag: Boolean,
        lowFlag: Boolean,
    ): Long {
        val highBits = high.toLong()
        val lowBits = low.toLong() and 0x7fffffffL
        return (if (lowFlag) lowBits or 0x80000000L else lowBits) or
            (if (highFlag) highBits shl 32 or Long.MIN_VALUE else highBits shl 32 and Long.MAX_VALUE)
    }

    fun isNegative(bits: Long): Boolean = bits and Long.MIN_VALUE != 0L

    fun hasLowFlag(bits: Long): Boolean = bits and 0x80000000L != 0L

    fun extractHigh(bits: Long): Int = (bits and 0x7fffffff00000000L ushr 32).toInt()
}
