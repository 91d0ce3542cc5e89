/*
 * Declares an abstract base for iterators over Measurable3 elements.
 */
package unnamed

abstract class ElementIterator : Iterator<Measurable3>
