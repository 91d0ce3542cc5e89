/*
 * Adapts a Sequence to Iterable; each iterator() call delegates to the sequence.
 */
package unnamed

class ItemIterable<T>(val items: Sequence<T>): Iterable<T> {
    override fun iterator(): Iterator<T> = items.iterator()
}
