/*
 * An object declaration with no members or state.
 */
package unnamed

object InstanceHolder2
