/*
 * Wraps an Int compared by value, hashing to the value itself.
 */
package unnamed

class IntWrapper(val value: Int) {
    override fun equals(other: Any?): Boolean {
        if (other !is IntWrapper) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int = value
}
