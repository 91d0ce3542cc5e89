/*
 * Pairs two strings with value semantics: equals, hashCode and toString all use both strings in
 * order, so (a, b) and (b, a) differ.
 */
package unnamed

class StringPair(
    val first: String,
    val second: String
): CounterBase(22) {

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is StringPair) {
            return false
        }

        val pair = other

        if (this.first != pair.first) {
            return false
        }

        if (this.second != pair.second) {
            return false
        }

        return true
    }

    override fun toString(): String {
        // Different pairs can print alike when a string contains a colon: ("a:b", "c") and ("a",
        // "b:c") both print a:b:c.
        return "$first:$second"
    }
}
