/*
 * Declares a generic ResourceRequest implementation with no members of its own.
 */
package unnamed

class GenericPlaceholder<T> : ResourceRequest<T>
