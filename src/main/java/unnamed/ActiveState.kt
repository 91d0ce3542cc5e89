/*
 * Singleton StateMarker with no state of its own; its string form is "Active".
 */
package unnamed

object ActiveState : StateMarker {
    override fun toString(): String = "Active"
}
