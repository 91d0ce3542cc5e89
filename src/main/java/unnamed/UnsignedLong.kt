/*
 * Reads the wrapped Long as unsigned, so -1L compares above 1L and prints as 18446744073709551615.
 */
package unnamed

@JvmInline
value class UnsignedLong(val value: Long) : Comparable<UnsignedLong> {

    override fun compareTo(other: UnsignedLong): Int =
        value.toULong().compareTo(other = other.value.toULong())

    override fun toString(): String =
        value.toULong().toString()
}
