/*
 * Shared object implementing Singleton<Any?> that declares no members of its own.
 */
package unnamed

object EmptyInstanceHolder: Singleton<Any?>
