/*
 * Wraps a string as a key whose equality, hash and printed form all come from that string alone.
 */
package unnamed

@TypeAnnotation
class EventKey(val value: String) {
    override fun equals(other: Any?): Boolean {
        return other is EventKey && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "EventKey(value=$value)"
    }
}
