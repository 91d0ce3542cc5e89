/*
 * A 128-bit identifier stored as two longs. Ordering uses unsigned comparison, and two values are
 * equal when both halves match. toString prints it as 32 hex digits in 8-4-4-4-12 groups separated
 * by dashes.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class Uuid(
    @JvmField val mostSigBits: Long,
    @JvmField val leastSigBits: Long,
) : Comparable<Uuid>, Serializable {

    companion object {
        @JvmField val NIL: Uuid = Uuid(0L, 0L)
    }

    /**
     * Restores both halves from the default serialized form.
     */
    private fun readObject(stream: ObjectInputStream) {
        stream.defaultReadObject()
    }

    // Unsigned comparison of the high bits first, then of the low bits.
    override fun compareTo(other: Uuid): Int {
        // For example, -1 becomes Long.MAX_VALUE and 1 becomes Long.MIN_VALUE + 1, so an all-ones
        // half sorts after 1.
        var result = (this.mostSigBits xor Long.MIN_VALUE)
            .compareTo(other.mostSigBits xor Long.MIN_VALUE)
        if (result != 0) return result
        return (this.leastSigBits xor Long.MIN_VALUE)
            .compareTo(other.leastSigBits xor Long.MIN_VALUE)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        return this.mostSigBits == other.mostSigBits &&
                this.leastSigBits == other.leastSigBits
    }

    override fun hashCode(): Int {
        // Folding the halves with xor means two values with their halves swapped share a hash.
        return (mostSigBits xor leastSigBits).hashCode()
    }

    override fun toString(): String {
        // 36 bytes hold 32 hex digits plus four dashes, at indexes 8, 13, 18 and 23.
        val chars = ByteArray(36)

        var m = mostSigBits
        var l = leastSigBits

        // time_low (8 hex)
        ChunkedLongEncoder.writeLongBytes(m, chars, 0, 0, 4)
        chars[8] = '-'.code.toByte()

        // time_mid (4 hex)
        ChunkedLongEncoder.writeLongBytes(m, chars, 9, 4, 6)
        chars[13] = '-'.code.toByte()

        // time_hi_and_version (4 hex)
        ChunkedLongEncoder.writeLongBytes(m, chars, 14, 6, 8)
        chars[18] = '-'.code.toByte()

        // clock_seq (4 hex)
        ChunkedLongEncoder.writeLongBytes(l, chars, 19, 0, 2)
        chars[23] = '-'.code.toByte()

        // node (12 hex)
        ChunkedLongEncoder.writeLongBytes(l, chars, 24, 2, 8)

        return chars.decodeToString()
    }
}
