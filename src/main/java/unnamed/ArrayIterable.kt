/*
 * Iterates the wrapped array itself through the array's own iterator.
 */
package unnamed

class ArrayIterable(private val elements: Array<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        val values = this.elements
        return values.iterator()
    }
}
