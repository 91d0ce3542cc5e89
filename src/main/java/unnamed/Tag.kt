/*
 * Wraps an optional string and shows it in angle brackets; a null value prints as <null>.
 */
package unnamed

class Tag(val value: String?) {
    override fun toString(): String {
        return "<$value>"
    }
}
