package unnamed

import java.util.Arrays
import java.util.Collections

/**
 * The header fields of a single HTTP request or response.
 *
 * Headers are a list of key-value pairs, similar in structure to a map, but a map does not fit
 * because a single key may have multiple values.
 */
class Headers3(
    /**
     * Alternating header names and values.
     */
    val namesAndValues: Array<String>,
) : Iterable<Pair<String, String>> {

    /** Returns the last value corresponding to the specified field, or null. */
    operator fun get(name: String): String? {
        // The scan runs from the end so the last value wins. For example, ["A","1","a","2"] with
        // get("A") gives "2".
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    /** Returns the number of field values. */
    fun size() = namesAndValues.size / 2

    /** Returns all the values for [name], or an empty list if no values exist for [name]. */
    fun values(name: String): List<String> {
        // The list is allocated only on the first match. When nothing matches, the shared
        // emptyList() is returned.
        var result: MutableList<String>? = null
        for (i in 0 until size()) {
            val fieldName = HeadersCommon.nameAt(this, i)
            if (name.equals(fieldName, ignoreCase = true)) {
                if (result == null) result = ArrayList(2)
                result.add(HeadersCommon.valueAt(this, i))
            }
        }
        return result?.let { Collections.unmodifiableList(it) } ?: emptyList()
    }

    /**
     * Equality compares pairs in order and with exact case, so the same fields in a different
     * order are not equal.
     */
    override fun equals(other: Any?): Boolean = other is Headers3 && Arrays.equals(namesAndValues, other.namesAndValues)

    override fun hashCode(): Int = Arrays.hashCode(namesAndValues)

    override fun toString(): String =
        buildString {
            for (i in 0 until size()) {
                val name = HeadersCommon.nameAt(this@Headers3, i)
                val value = HeadersCommon.valueAt(this@Headers3, i)
                append(name).append(": ")
                // Values of sensitive headers print as two block characters, so toString never
                // shows them.
                append(if (HexUtils.isSensitiveHeader(name)) "\u2588\u2588" else value)
                append("\n")
            }
        }

    /**
     * The iterator walks a fresh array of pairs.
     */
    override fun iterator(): Iterator<Pair<String, String>> =
        Array(size()) { i -> Pair(HeadersCommon.nameAt(this, i), HeadersCommon.valueAt(this, i)) }.iterator()

    class HeadersBuilder {
        val namesAndValues: ArrayList<String> = ArrayList(20)

        fun add(name: String, value: String) {
            HeadersCommon.checkName(name)
            HeadersCommon.checkValue(value, name)
            HeadersCommon.addLenient(this, name, value)
        }

        /** Adds a header line, split at the first colon after its first character. */
        fun addLine(line: String) {
            // The search starts at index 1 so a leading colon stays in the name. For example,
            // ":authority: x" gives the name ":authority" and the value " x".
            val index = line.indexOf(':', 1)
            if (index != -1) {
                HeadersCommon.addLenient(this, line.substring(0, index), line.substring(index + 1))
            } else if (line[0] == ':') {
                // Work around empty header names and header names that start with a colon.
                HeadersCommon.addLenient(this, "", line.substring(1))
            } else {
                // With no colon, the whole line becomes the value under an empty name.
                HeadersCommon.addLenient(this, "", line)
            }
        }

        /** Returns the last value corresponding to the specified field, or null. */
        operator fun get(name: String): String? {
            for (i in namesAndValues.size - 2 downTo 0 step 2) {
                if (name.equals(namesAndValues[i], ignoreCase = true)) {
                    return namesAndValues[i + 1]
                }
            }
            return null
        }

        /**
         * Removes all headers named [name].
         */
        fun removeAll(name: String) {
            var i = 0
            while (i < namesAndValues.size) {
                if (name.equals(namesAndValues[i], ignoreCase = true)) {
                    namesAndValues.removeAt(i) // name
                    namesAndValues.removeAt(i) // value
                    // Two elements were removed, so stepping back 2 cancels the increment and the
                    // pair that moved into i is checked next.
                    i -= 2
                }
                i += 2
            }
        }
    }

    companion object {

        @JvmField
        val EMPTY: Headers3 = Headers3(arrayOf())

        /** Returns headers for the alternating header names and values, trimmed and checked. */
        fun headersOf(vararg namesAndValues: String): Headers3 {
            // An odd count fails because the last name would have no value.
            if (namesAndValues.size % 2 != 0) {
                Logger2.fail("Expected alternating header names and values")
            }
            // The spread builds a new array, so trimming does not change the caller's arguments.
            val trimmed: Array<String> = arrayOf(*namesAndValues)
            for (i in trimmed.indices) {
                if (trimmed[i] == null) {
                    Logger2.fail("Headers cannot be null")
                }
                trimmed[i] = namesAndValues[i].trim()
            }
            // Names and values are checked only after trimming.
            for (i in trimmed.indices step 2) {
                val name = trimmed[i]
                val value = trimmed[i + 1]
                HeadersCommon.checkName(name)
                HeadersCommon.checkValue(value, name)
            }
            return Headers3(trimmed)
        }
    }
}
