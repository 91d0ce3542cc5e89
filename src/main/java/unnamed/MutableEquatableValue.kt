/*
 * Defines a mutable, observable value holder that also decides how two values compare as equal.
 */
package unnamed

interface MutableEquatableValue<T: Any> : ValueHolder6<T>, Observable3<T> {
    override var value: T

    fun areEqual(first: T, second: T): Boolean
}
