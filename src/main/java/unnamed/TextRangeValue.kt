package unnamed

/**
 * The representation of a range into a text (Int).
 *
 * <p> This range may be reversed. e.g. end vs start may be bigger.
 */
@kotlin.jvm.JvmInline
public value class TextRangeValue(public val packedValue: Long) {
    /**
     * The first offset is stored in the high 32 bits of packedValue and the second in the low 32
     * bits; Zero holds (0, 0), so it is collapsed with length 0.
     */
    public companion object {
        /**
         * The zero character range.
         */
        public val Zero: TextRangeValue = TextRangeValue(PointPacker.pack(0, 0))
    }

    /**
     * The smaller of the two offsets.
     */
    public val min: Int
        get() = minOf((packedValue shr 32).toInt(), (packedValue and 0xFFFFFFFFL).toInt())

    /**
     * The larger of the two offsets.
     */
    public val max: Int get() = maxOf((packedValue shr 32).toInt(), (packedValue and 0xFFFFFFFFL).toInt())

    /**
     * Returns true if this is a reversed range, i.e. if the second offset is before the first one.
     */
    public val reversed: Boolean get() = (packedValue shr 32).toInt() > (packedValue and 0xFFFFFFFFL).toInt()

    /**
     * The size of the range which is the number of characters.
     */
    public val length: Int get() = max - min

    /**
     * True if and only if the start and end offsets are equal.
     */
    public val collapsed: Boolean get() = (packedValue shr 32).toInt() == (packedValue and 0xFFFFFFFFL).toInt()

    /**
     * Returns true if [inside] lies within this range.
     *
     * @param inside The range to be tested
     */
    public operator fun contains(inside: TextRangeValue): Boolean =
        min <= inside.min && inside.max <= max

    /**
     * Prints offsets in stored order, so a reversed range shows as TextRange(7, 3) while min is 3,
     * max is 7 and length is 4.
     */
    override fun toString(): String = "TextRange(${(packedValue shr 32).toInt()}, ${(packedValue and 0xFFFFFFFFL).toInt()})"
}
