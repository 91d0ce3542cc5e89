/*
 * Pairs a base offset and a user offset, each a Long that packs two floats, and works on their
 * sum. Both isFinite and transform first combine the two through PackedOffset.plus. transform
 * applies a caller's function to that sum, then subtracts the unchanged base so that only the user
 * part changes.
 */
package unnamed

import kotlin.math.abs

class AbsoluteOffset(val baseOffset: Long, val userOffset: Long) {

    // Both packed float components of the combined offset are finite when neither exponent field is all ones.
    fun isFinite(): Boolean {
        val combined = PackedOffset.plus(baseOffset, userOffset)
        // In each 32-bit half, the xor leaves 0 only when the exponent is all ones. Subtracting
        // 4294967297 (2^32 + 1) takes one from each half, so only a zero half sets bit 31 or bit
        // 63. The final mask tests exactly those two bits.
        return ((((combined and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and
            0x8000000080000000UL.toLong()) == 0L
    }

    fun transform(
        transformation: (PackedOffset) -> PackedOffset
    ): AbsoluteOffset {
        val combined = PackedOffset.plus(baseOffset, userOffset)
        val moved = PackedOffset.minus(transformation(PackedOffset(combined)).packedValue, baseOffset)
        // A zero offset of either sign is stored as 0.
        val user = if (abs(Float.fromBits((moved shr 32).toInt())) == 0.0f &&
            abs(Float.fromBits((moved and 0xffffffffL).toInt())) == 0.0f
        ) 0L else moved
        return AbsoluteOffset(baseOffset, user)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteOffset) return false
        // Both fields are compared through PackedOffset.areEqual rather than with ==.
        if (!PackedOffset.areEqual(baseOffset, other.baseOffset)) return false
        if (!PackedOffset.areEqual(userOffset, other.userOffset)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = baseOffset.hashCode()
        result = 31 * result + userOffset.hashCode()
        return result
    }

    override fun toString(): String {
        // Each packed value goes through PackedOffset.format. The user part is wrapped as
        // "UserOffset(value=...)".
        return "AbsoluteOffset(baseOffset=${PackedOffset.format(baseOffset)}, " +
            "userOffset=UserOffset(value=${PackedOffset.format(userOffset)}))"
    }
}
