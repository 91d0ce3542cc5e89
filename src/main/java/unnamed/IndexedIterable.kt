/*
 * Each iterator call takes a fresh iterator from the supplier and yields its values with their
 * indices.
 */
package unnamed

class IndexedIterable<out T>(private val iteratorProvider: Supplier<Iterator<T>>) : Iterable<IndexedValue<T>> {

  override fun iterator(): Iterator<IndexedValue<T>> = IndexedIterator(iteratorProvider.get())
}
