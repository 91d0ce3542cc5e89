/*
 * A value pair of two Longs, with equality and hashing over both values.
 */
package unnamed

/**
 * A pair of two packed [Long] values.
 */
class PackedPair(
    @JvmField val first: Long,
    @JvmField val second: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackedPair) return false
        // first is compared with PackedValue.areEqual and second with plain ==, while hashCode
        // mixes the raw values as first * 31 + second.
        return PackedValue.areEqual(first, other.first) && second == other.second
    }

    override fun hashCode(): Int {
        var ret = first.hashCode()
        ret = ret * 31 + second.hashCode()
        return ret
    }

    companion object {
        @JvmField
        val Zero = PackedPair(0L, 0L)
    }
}
