/*
 * Pairs a name with a kind; only kind 1 gets a custom text form.
 */
package unnamed

public class Phase(public val name: Any, public val kind: Int) {
    override fun toString(): String {
        return when (kind) {
            // Here name must be a String, or the cast throws.
            1 -> buildString { append("Phase('").append(name as String).append("')") }
            else -> super.toString()
        }
    }
}
