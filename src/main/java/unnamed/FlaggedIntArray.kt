package unnamed

/**
 * Each bit n of flags records that slot n has been written.
 */
class FlaggedIntArray {

    var flags = 0
    val values = IntArray(10)

    fun getFourthSlot(): Int {
        // Bit 4 of flags tells whether slot 4 has been set.
        if (flags and 16 != 0) {
            return values[4]
        }

        // 0xFFFF (65535) means slot 4 is unset, so a stored 65535 cannot be told apart.
        return 0xFFFF
    }

    fun setSlot(index: Int, value: Int) {
        // An index outside 0..9 is ignored without error.
        if (index >= 0 && index < values.size) {
            flags = flags or (1 shl index)
            values[index] = value
        }
    }
}
