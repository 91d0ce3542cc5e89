/*
 * A pair of strings that counts as equal to another pair only when both parts match, with a hash
 * code that agrees with that rule.
 */
package unnamed

class StringPair2(val first: String, val second: String) : CounterBase(22) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair2) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        // The usual 31-multiplier combination, so swapping the two parts almost always changes the
        // hash.
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        // There is no separator, so ("ab", "c") and ("a", "bc") print the same text but are not
        // equal.
        return "$first$second"
    }
}
