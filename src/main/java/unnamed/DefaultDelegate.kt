/*
 * One shared Delegate instance that adds no members of its own.
 */
package unnamed

internal object DefaultDelegate : Delegate
