/*
 * Lazily flattens a sequence: each source item goes through transform, the result goes through
 * flatten into an iterator, and that inner iterator's elements are yielded one at a time.
 * FlatMapIterator pulls a new source item only when the current inner iterator runs dry, and it
 * skips items whose iterators are empty.
 */
package unnamed

class FlatMapIterable<T, R, E>(
    val source: LazySequence<T>,
    val transform: Transformer2<T, R>,
    val flatten: Transformer2<R, Iterator<E>>,
) : LazySequence<E> {
    override fun iterator(): Iterator<E> = FlatMapIterator(this)

    class FlatMapIterator<T, R, E>(val owner: FlatMapIterable<T, R, E>) : Iterator<E> {
        val iterator = owner.source.iterator()
        // 0 -> need to prepare, 1 -> has next, 2 -> end
        var state = 0
        var itemIterator: Iterator<E>? = null

        // Keeps the current inner iterator while it has elements; otherwise it advances the source
        // until an inner iterator is non-empty, or sets state 2 when the source ends.
        fun prepareNext() : Boolean {
            val itemIterator = itemIterator
            if (itemIterator != null && itemIterator.hasNext()) {
                state = 1
                return true
            }
            while (iterator.hasNext()) {
                val nextItem = owner.transform.transform(iterator.next())
                val nextItemIterator = owner.flatten.transform(nextItem)
                if (nextItemIterator.hasNext()) {
                    this.itemIterator = nextItemIterator
                    state = 1
                    return true
                }
            }
            state = 2
            this.itemIterator = null
            return false
        }

        override fun hasNext(): Boolean =
            when (state) {
                1 -> true
                2 -> false
                else -> prepareNext()
            }

        override fun next(): E = when (state) {
            1, 0 -> {
                if (state == 0 && !prepareNext()) {
                    Failures.noSuchElement()
                }
                // Resetting to 0 makes the next call check the inner iterator again before
                // reading.
                state = 0

                itemIterator!!.next()
            }
            else -> Failures.noSuchElement()
        }
    }
}
