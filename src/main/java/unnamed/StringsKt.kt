/*
 * Provides string helpers: UTF-8 decoding of byte arrays, case-aware prefix, suffix and region
 * checks, repetition, replacement and content comparison. With ignoreCase false, most checks call
 * the plain JDK methods. With ignoreCase true, they compare through regionMatches, directly or via
 * regionMatchesInternal.
 */
package unnamed

public fun decodeUtf8(array: ByteArray): String {
    return String(array, Charsets.UTF_8)
}

public fun decodeUtf8Range(startIndex: Int, endIndex: Int, array: ByteArray): String {
    // startIndex and endIndex are checked against each other and array.size.
    RangeChecks.checkRangeIndexes(startIndex, endIndex, array.size)
    // The length passed is endIndex - startIndex, so indexes 2 and 5 decode three bytes.
    return String(array, startIndex, endIndex - startIndex, Charsets.UTF_8)
}

public fun String.endsWithIgnoreCase(suffix: String, ignoreCase: Boolean): Boolean {
    if (!ignoreCase) return this.endsWith(suffix)
    // Compares the last suffix.length characters. If the suffix is longer than the string, the
    // start offset is negative and the match is false.
    return regionMatches(
        thisOffset = length - suffix.length,
        other = suffix,
        otherOffset = 0,
        length = suffix.length,
        ignoreCase = true
    )
}

/**
 * A null receiver equals only a null argument.
 */
public fun String?.equalsNullable(string: String?, ignoreCase: Boolean): Boolean {
    if (this == null) {
        return string == null
    }

    if (!ignoreCase) {
        return this == string
    }
    return this.equals(string, ignoreCase = true)
}

/**
 * Unlike String.regionMatches, the offsets and length come first and both strings come after them.
 */
public fun regionMatchesInternal(
    thisOffset: Int,
    otherOffset: Int,
    length: Int,
    string: String,
    other: String,
    ignoreCase: Boolean
): Boolean {
    if (!ignoreCase)
        return string.regionMatches(thisOffset, other, otherOffset, length)
    return string.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}

/**
 * A negative n is passed to throwWithValue, and null is returned after it.
 */
public fun repeat(n: Int, string: String): String? {
    if (n < 0) {
        ArgumentErrors.throwWithValue(n, 46, "Count 'n' must be non-negative, but was ")
        return null
    }

    return if (n == 0) {
        ""
    } else {
        if (n == 1) {
            string.toString()
        } else {
            // An empty string repeats to "". A single character fills a CharArray of length n.
            // Longer strings are appended n times into a builder presized to length * n, so "ab"
            // with n = 3 gives capacity 6 and "ababab".
            when (string.length) {
                0 -> ""
                1 -> {
                    val char = string[0]
                    val array = CharArray(n)

                    for (index in 0 until n) {
                        array[index] = char
                    }

                    String(array)
                }

                else -> {
                    val builder = StringBuilder(string.length * n)

                    for (index in 1..n) {
                        builder.append(string)
                    }

                    builder.toString()
                }
            }
        }
    }
}

public fun String.replaceChar(old: Char, new: Char): String {
    // Uses the char-for-char replace of java.lang.String, which changes every occurrence.
    return (this as java.lang.String).replace(old, new)
}

public fun String.replaceAll(
    oldValue: String,
    newValue: String
): String? {
    // Without any match the same string is returned unchanged.
    var index = indexOf(string = oldValue, startIndex = 0, ignoreCase = false)
    if (index < 0) {
        return this
    } else {
        // The step is at least 1, so an empty oldValue still moves forward. For example, "ab" with
        // "" and "." gives ".a.b.".
        val i = if (oldValue.length >= 1) oldValue.length else 1
        val increment = this.length - oldValue.length
        // The capacity hint is only the first buffer size, since the builder grows as needed. A
        // negative hint goes to throwCapacityOverflow.
        val newCapacityHint = increment + newValue.length
        if (newCapacityHint >= 0) {
            var stringBuilder: StringBuilder = StringBuilder(newCapacityHint)
            var prevOffset = 0

            // Each pass copies the text since the last match, then the replacement. For example,
            // "a-b-c" with "-" and "+" finds matches at 1 and 3 and gives "a+b+c".
            do {
                stringBuilder.append(this, prevOffset, index)
                stringBuilder.append(newValue)
                prevOffset = index + oldValue.length
                // An empty match at the very end has nothing left to search, so the loop stops
                // there.
                if (index >= this.length) {
                    break
                }

                index = this.indexOf(string = oldValue, startIndex = index + i, ignoreCase = false)
            } while (index > 0)

            // Appends whatever follows the last match.
            return stringBuilder.append(this, prevOffset, this.length).toString()
        } else {
            CapacityErrors.throwCapacityOverflow()
            return null
        }
    }
}

public fun String.replaceFirst(oldValue: String, newValue: String): String {
    val index = indexOf(string = oldValue)
    return if (index < 0) {
        this
    } else {
        // Only the first occurrence is replaced; later ones stay.
        this.replaceRange(
            startIndex = index,
            endIndex = index + oldValue.length,
            replacement = newValue
        ).toString()
    }
}

public fun String.startsWithAt(
    index: Int,
    substring: String,
    ignoreCase: Boolean
): Boolean {
    if (!ignoreCase)
        return this.startsWith(substring, index)
    // Compares substring against this string starting at index, ignoring case.
    return regionMatchesInternal(index, 0, substring.length, this, substring, ignoreCase)
}

public fun String.startsWith(prefix: String, ignoreCase: Boolean): Boolean {
    if (!ignoreCase)
        return this.startsWith(prefix)
    return regionMatchesInternal(0, 0, prefix.length, this, prefix, ignoreCase)
}

public fun CharArray.newStringFromChars(startIndex: Int, endIndex: Int): String {
    RangeChecks.checkRangeIndexes(startIndex, endIndex, this.size)
    // Builds a string from the chars in startIndex until endIndex, after the same range check.
    return String(this, startIndex, endIndex - startIndex)
}

public fun contentEqualsCs(
    sequence: CharSequence?,
    sequence1: CharSequence?
): Boolean {
    // When the first argument is a String and the second is non-null, the comparison goes to
    // String.contentEquals.
    if (sequence is String && sequence1 != null)
        return (sequence as String).contentEquals(sequence1)
    else if (sequence is String && sequence1 is String) {
        return sequence == sequence1
    }
    // Identity covers both arguments being null. Otherwise the sequences must have equal lengths
    // and match char by char, so "abc" and a builder holding "abd" differ at index 2.
    return if (sequence === sequence1)
        true
    else if (sequence != null && sequence1 != null && sequence.length == sequence1.length) {
        val until = sequence.length
        var index = 0
        while (index < until) {
            val char1 = sequence[index]
            val char2 = sequence1[index]
            if (char1 != char2) {
                return false
            }
            index++
        }
        true
    } else {
        false
    }
}
