package unnamed

/**
 * Utility for escaping strings for JSON output.
 * Handles special characters that need escaping in JSON strings.
 */
object JsonEscaper {

    @JvmField
    val escapeSequences: Array<String?> = run {
        // Only codes below 93 can need escaping, so a larger char skips the table lookup.
        val map = arrayOfNulls<String>(93) // Indexed by character code, up to '\\'
        // Control characters
        for (i in 0..0x1F) {
            map[i] = "\\u" + hexDigit(i shr 12) + hexDigit(i shr 8) + hexDigit(i shr 4) + hexDigit(i)
        }
        // Special escapes
        map['"'.code] = "\\\""
        // Entries set after the loop override the generic escapes with short forms like \n.
        map['\\'.code] = "\\\\"
        map['\t'.code] = "\\t"
        map['\b'.code] = "\\b"
        map['\n'.code] = "\\n"
        map['\r'.code] = "\\r"
        map['\u000C'.code] = "\\f"
        map
    }

    @JvmField
    val escapeFlags: ByteArray = run {
        // Zero means no escaping, 1 means a unicode escape, and other values are the letter
        // following the backslash.
        val flags = ByteArray(93) { 0 }
        for (i in 0..0x1F) {
            flags[i] = 1
        }
        flags['"'.code] = '"'.code.toByte()
        flags['\\'.code] = '\\'.code.toByte()
        flags['\t'.code] = 't'.code.toByte()
        flags['\b'.code] = 'b'.code.toByte()
        flags['\n'.code] = 'n'.code.toByte()
        flags['\r'.code] = 'r'.code.toByte()
        flags['\u000C'.code] = 'f'.code.toByte()
        flags
    }

    /**
     * Escapes a string for JSON output and appends it to the builder.
     * Wraps the string in quotes.
     */
    @JvmStatic
    fun appendEscaped(s: String, builder: StringBuilder) {
        builder.append('"')
        var start = 0
        for (i in s.indices) {
            val c = s[i]
            if (c.code < escapeSequences.size && escapeSequences[c.code] != null) {
                // Append everything before this special char
                builder.append(s, start, i)
                // Append the escape sequence
                builder.append(escapeSequences[c.code])
                // The unescaped run resumes after the escaped char, so each run is copied in one
                // append.
                start = i + 1
            }
        }
        // Append remaining characters
        if (start == 0) {
            // No escaping needed, just append the whole string
            builder.append(s)
        } else {
            // The tail after the last escape is copied; for "a\"b" this appends "b".
            builder.append(s, start, s.length)
        }
        builder.append('"')
    }

    /**
     * Converts a 4-bit number to a hex digit character.
     */
    @JvmStatic
    fun hexDigit(i: Int): Char {
        val digit = i and 0xF
        // Lowercase hex; for example 11 gives 'b'.
        return if (digit < 10) ('0'.code + digit).toChar() else ('a'.code + digit - 10).toChar()
    }
}
