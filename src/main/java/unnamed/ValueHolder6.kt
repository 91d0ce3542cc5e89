/*
 * Declares nothing of its own beyond redeclaring getValue from ValueSource.
 */
package unnamed

interface ValueHolder<T> : ValueSource<T> {
    override fun getValue(): T
}
