/*
 * Checks a JSON value against one expected value: with ignoreCase false by ==, otherwise by
 * jsonEquals, which ignores string case at every nesting level. Matchers are equal, and hash
 * alike, only through the expected value, and toJsonValue writes that value under the key
 * "equals".
 */
package unnamed

import com.urbanairship.json.JsonValue

class JsonValueMatcher(
    val expectedValue: JsonValue) : ValueMatcher() {

    override fun matches(value: JsonValue, ignoreCase: Boolean): Boolean {
        return when (ignoreCase) {
            true -> jsonEquals(value, expectedValue)
            else -> value == expectedValue
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (other == null || JsonValueMatcher::class.java != other.javaClass) return false
        val that = other as JsonValueMatcher
        return expectedValue == that.expectedValue
    }

    override fun hashCode(): Int {
        return expectedValue.hashCode()
    }

    /*
     * Converts the value matcher into json
     */
    override fun toJsonValue(): JsonValue {
        val map = com.urbanairship.json.a.c(Pair("equals", expectedValue))
        return JsonValue.h(map)
    }

    companion object {
        fun jsonEquals(first: JsonValue, second: JsonValue): Boolean {
            // See if both are strings
            return if (first.a is String && second.a is String) {
                first.n().equals(second.n(), true)
            } else if (first.a is com.urbanairship.json.b && second.a is com.urbanairship.json.b) {
                val firstArray = first.l()
                val secondArray = second.l()
                // Sizes are compared first so the pairwise loop stays within both lists.
                if (firstArray.a.size != secondArray.a.size) {
                    return false
                }
                for (i in firstArray.a.indices) {
                    // Elements are compared in order and recursively; for example ["A", ["b"]]
                    // matches ["a", ["B"]].
                    if (!jsonEquals(firstArray.a[i] as JsonValue, secondArray.a[i] as JsonValue)) {
                        return false
                    }
                }
                true
            } else if (first.a is com.urbanairship.json.c && second.a is com.urbanairship.json.c) {
                val firstMap = first.m()
                val secondMap = second.m()
                if (firstMap.a.size != secondMap.a.size) {
                    return false
                }
                for ((key, value) in firstMap) {
                    // A missing key gives null and fails the match; with equal sizes and every key
                    // found, both hold the same keys.
                    val otherValue = secondMap.a(key)
                    if (otherValue == null || !jsonEquals(
                            value,
                            otherValue
                        )
                    ) {
                        return false
                    }
                }
                true
            } else {
                // Kinds that differ, or are none of the three handled above, fall back to plain
                // equality.
                first == second
            }
        }
    }
}
