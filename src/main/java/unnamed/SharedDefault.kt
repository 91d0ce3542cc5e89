/*
 * A single shared SharedOption instance that declares no members of its own.
 */
package unnamed

object SharedDefault : SharedOption
