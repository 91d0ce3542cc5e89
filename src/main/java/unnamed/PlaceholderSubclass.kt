/*
 * Concrete subclass of PlaceholderBase that adds nothing of its own.
 */
package unnamed

class PlaceholderSubclass : PlaceholderBase()
