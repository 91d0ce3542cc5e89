/*
 * Abstract base exposing a single nullable value for subclasses to supply.
 */
package unnamed

abstract class ValueSource2 {
    abstract val value: Any?
}
