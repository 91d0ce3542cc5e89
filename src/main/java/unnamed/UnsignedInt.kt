package unnamed

@TypeAnnotation
class UnsignedInt(val value: Int) : Comparable<Any> {
	// Flipping the sign bit makes the signed comparison order the values as unsigned
	override fun compareTo(other: Any): Int = (value xor Int.MIN_VALUE).compareTo((other as UnsignedInt).value xor Int.MIN_VALUE)

	override fun equals(other: Any?): Boolean {
		return (other is UnsignedInt) && value == other.value
	}

	override fun hashCode(): Int {
		return value.hashCode()
	}

	override fun toString(): String {
		// Masking with 0xffffffff prints the unsigned value, e.g. -1 prints as 4294967295.
		return java.lang.Long.toString(value.toLong() and 0xffffffffL)
	}

	companion object {
		@JvmStatic
		fun of(value: Int): UnsignedInt {
			return UnsignedInt(value)
		}
	}
}
