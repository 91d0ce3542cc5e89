/*
 * Singleton Holder that declares no members of its own.
 */
package unnamed

object NoOpHolder : Holder()
