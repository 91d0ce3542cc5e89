/*
 * Prints signed Byte, Short, Int and Long values as the decimal of their unsigned
 * reinterpretation, wrapped in quotes when forceQuoting is set.
 */
package unnamed

class UnsignedValueWriter(builder: JsonStringBuilder, val forceQuoting: Boolean) : PrimitiveWriter(builder) {
    override fun print(value: Byte) {
        if (forceQuoting) {
            printQuoted(value.toUByte().toString())
        } else {
            writer.append(value.toUByte().toString())
        }
    }

    override fun print(value: Int) {
        if (forceQuoting) {
            printQuoted(value.toUInt().toString())
        } else {
            writer.append(value.toUInt().toString())
        }
    }

    override fun print(value: Long) {
        if (forceQuoting) {
            // Zero is printed directly; negative Longs come out above Long.MAX_VALUE, so -1 prints
            // 18446744073709551615.
            printQuoted(if (value != 0L) unsignedLongString(value) else "0")
        } else {
            writer.append(if (value != 0L) unsignedLongString(value) else "0")
        }
    }

    override fun print(value: Short) {
        if (forceQuoting) {
            printQuoted(value.toUShort().toString())
        } else {
            writer.append(value.toUShort().toString())
        }
    }

    private fun unsignedLongString(value: Long): String {
        if (value > 0) {
            return value.toString()
        }

        // Negative values are printed as their unsigned counterpart, digit by digit from the end
        val buf = CharArray(64)
        var charPos = buf.size

        // Divide by 2 first so the quotient is computed on an unsigned value
        val r = (value ushr 1) / 5

        // r is the unsigned value divided by 10, and value - r*10 wraps to the last digit: for -1,
        // r is 1844674407370955161, r*10 wraps to -6, and -1 - (-6) gives 5, the last digit of
        // 18446744073709551615.
        buf[--charPos] = Character.forDigit((value - r * 10).toInt(), 10)

        var quotient = r
        while (quotient > 0) {
            buf[--charPos] = Character.forDigit((quotient % 10).toInt(), 10)
            quotient /= 10
        }

        val s = charPos
        val e = buf.size
        return String(buf, s, e - s)
    }
}
