/*
 * String helpers that join a collection and close a brace-delimited block, plus a check that
 * compares strings while allowing one enclosing pair of parentheses.
 */
package unnamed

internal fun Collection<*>.formatBlockItems(): String {
    // Non-empty input puts each item on its own line, so [a, b] joins to "\na,\nb\n" before r9f.q.
    // The appended }, here skips r9f.q, unlike in the two helpers below.
    return if (this.isNotEmpty()) {
        r9f.q(this.joinToString(",\n", "\n", "\n")) + "},"
    } else {
        " }"
    }
}

internal fun Collection<*>.formatNestedBlock(): String {
    val joined: String = r9f.q(this.joinToString(","))
    val closing = r9f.q("},")
    return joined + closing
}

internal fun Collection<*>.formatClosingBlock(): String {
    val joined: String = r9f.q(this.joinToString(","))
    val closing = r9f.q(" }")
    return joined + closing
}

/**
 * True when this equals [other], or when this is wrapped in one outer pair of
 * parentheses whose trimmed content equals [other].
 */
internal fun String.matchesWrapped(other: String?): Boolean {
    if (this == other) {
        return true
    } else if (this.length == 0) {
        return false
    } else {
        var position = 0
        var balance = 0

        for (i in 0 until this.length) {
            val current = this[i]
            val index = position++
            if (index == 0 && current != '(') {
                return false
            }

            if (current == '(') {
                ++balance
            } else if (current == ')') {
                --balance
                // Reaching depth zero before the last character means the first parenthesis closed
                // early. So "(a)(b)" is rejected, while "(a(b))" matches "a(b)".
                if (balance == 0 && index != this.length - 1) {
                    return false
                }
            }
        }

        if (balance == 0) {
            return this.substring(1, this.length - 1).trim() == other
        } else {
            return false
        }
    }
}
