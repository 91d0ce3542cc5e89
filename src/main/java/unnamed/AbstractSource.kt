/*
 * Base class for ValueSource implementations that adds no members of its own.
 */
package unnamed

abstract class AbstractSource : ValueSource
