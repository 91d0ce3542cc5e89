/*
 * Holds one global mutable switch, false until something sets it.
 */
package unnamed

object Flags3 {
    @JvmField
    var enabled: Boolean = false
}
