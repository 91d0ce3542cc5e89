/*
 * Packs two Int coordinates into one Long, with x in the upper 32 bits and y in the lower 32. The
 * companion's inline helpers unpack both halves, apply Int arithmetic to each half separately, and
 * repack the result. This keeps carries and borrows in y from leaking into x.
 */
package unnamed

@kj8
@JvmInline
value class PackedIntOffset(val packed: Long) {

    override fun toString(): String = format(packed)

    companion object {
        // Each bit of the mask keeps that coordinate from the existing packed value instead of the
        // argument. Bit 0x1 keeps x and bit 0x2 keeps y.
        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        inline fun pack(x: Int, y: Int, mask: Int, packed: Long): Long {
            // For example, pack(5, 7, 0x1, p) where p holds x 3 gives (3, 7).
            val x2 = if ((mask and 0x1) != 0) (packed shr 32).toInt() else x
            val y2 = if ((mask and 0x2) != 0) (packed and 0xFFFFFFFF).toInt() else y
            // y is masked to 32 bits before the OR. Without the mask, a negative y such as -1
            // would sign-extend and overwrite every bit of x.
            return (x2.toLong() shl 32) or (y2.toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        inline fun plus(def: Long, minus: Long): Long {
            // Each half is added as an Int and overflows within its own 32 bits. For example, y =
            // -1 plus y = 1 gives 0 while x is left unaffected.
            val x = (def shr 32).toInt() + (minus shr 32).toInt()
            val y = (def and 0xFFFFFFFF).toInt() + (minus and 0xFFFFFFFF).toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        inline fun minus(def: Long, minus: Long): Long {
            val x = (def shr 32).toInt() - (minus shr 32).toInt()
            val y = (def and 0xFFFFFFFF).toInt() - (minus and 0xFFFFFFFF).toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        inline fun isEqual(
            def: Long,
            other: Long
        ): Boolean = def == other

        /**
         * Converts this [PackedIntOffset] to a human readable string.
         */
        @JvmStatic
        fun format(packed: Long): String = TextJoin.pair(
            (packed shr 32).toInt(),
            (packed and 0xFFFFFFFF).toInt(),
            "(",
            ", ",
            ")"
        )
    }
}
