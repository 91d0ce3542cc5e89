/*
 * Subclass of PlaceholderBase that adds no members or behaviour of its own.
 */
package unnamed

class EmptyPlaceholder : PlaceholderBase()
