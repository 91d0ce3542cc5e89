/*
 * Declares an internal subclass of ContextHolderBase that adds no members of its own.
 */
package unnamed

internal class BaseContextHolder : ContextHolderBase()
