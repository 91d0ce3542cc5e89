package unnamed

/**
 * Alternates characters, starting with a. For example, "ace" and "bd" give "abcde". Otherwise,
 * null is returned.
 */
fun interleave(a: String, b: String): String? {
    if (a.length - b.length in 0..1) {
        val stringBuilder = StringBuilder(a.length + b.length)
        for (index in 0 until a.length) {
            stringBuilder.append(a[index])
            if (b.length > index) {
                stringBuilder.append(b[index])
            }
        }
        return stringBuilder.toString()
    } else {
        Logger2.d("Invalid input received")
        return null
    }
}

/** Rounds the two floats packed into [l] and packs the resulting ints the same way. */
fun roundPackedFloats(l: Long): Long {
    // x is in the high 32 bits and y in the low 32 bits.
    val roundedX = Math.round(Float.fromBits((l shr 32).toInt()))
    val roundedY = Math.round(Float.fromBits((l and 0xFFFFFFFFL).toInt()))

    // Masking keeps a negative y from filling the high half with sign bits.
    return (roundedY.toLong() and 0xFFFFFFFFL) or (roundedX.toLong() shl 32)
}

/** Converts the two ints packed into [l] to floats and packs their raw bits the same way. */
fun toRawPackedFloats(l: Long): Long {
    val rawX = (l shr 32).toInt().toFloat().toRawBits().toLong()
    val rawY =
        (l and 0xFFFFFFFFL).toInt().toFloat().toRawBits()

    return (rawY.toLong() and 0xFFFFFFFFL) or (rawX shl 32)
}
