/*
 * Masking the stored Short with 0xFFFF makes comparison and text treat the value as 0 to 65535.
 */
package unnamed

/**
 * An unsigned 16-bit integer.
 */
@JvmInline
value class UShort(val data: Short) : Comparable<UShort> {

    override fun compareTo(other: UShort): Int =
        (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)

    override fun toString(): String = (data.toInt() and 0xFFFF).toString()
}
