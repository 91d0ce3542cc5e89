package unnamed

/**
 * Masking on both sides keeps negative results in the low 32 bits, e.g. -1 becomes 0xffffffff.
 */
internal class UIntMapper(private val mapper: (Int) -> Int) : (PackedIntSize) -> PackedIntOffset {
    /** Applies [mapper] to the low 32 bits of [line] and packs the result into the low 32 bits of an offset. */
    override fun invoke(line: PackedIntSize) =
        PackedIntOffset(mapper((line.packedValue and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
}
