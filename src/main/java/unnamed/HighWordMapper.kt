package unnamed

class HighWordMapper(
    val transform3: (high: Int) -> Int
) : (PackedValue) -> Packed {
    override fun invoke(
        value: PackedValue
    ): Packed {
        // For 0x00000005_00000007 high is 5, and the low word is dropped.
        val high = (value.a shr 32).toInt()
        // The transformed value fills the upper 32 bits, the lower half stays zero
        return Packed(transform3(high).toLong() shl 32)
    }
}
