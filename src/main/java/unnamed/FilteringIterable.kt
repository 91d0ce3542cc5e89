/*
 * Lazy sequence that yields only the source items whose predicate result equals matching, so
 * matching=false yields the items the predicate rejects. Each iterator pulls from its own source
 * iterator and looks ahead by one item.
 */
package unnamed

class FilteringIterable<T>(source: Sequence<T>, matching: Boolean, predicate: Transformer2<T, Boolean>) : Sequence<T> {
    val source = source
    val matching = matching
    val predicate = predicate

    override fun iterator(): Iterator<T> {
        return FilteringIterator(this)
    }

    class FilteringIterator<T>(owner: FilteringIterable<T>) : Iterator<T> {
        val owner = owner
        val iterator = owner.source.iterator()
        var nextValue: T? = null
        /**
         * The value -1 means no look-ahead has been done yet, 1 means nextValue holds a match, and
         * 0 means the source is exhausted.
         */
        var nextState = -1

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                advance()
            }
            return nextState == 1
        }

        override fun next(): T {
            if (nextState == -1) {
                advance()
            }
            if (nextState == 0) {
                // When no match remains, the no-element handler is called.
                return IllegalStateHandler2.noElement() as T
            }
            val result = nextValue
            nextValue = null
            nextState = -1
            return result as T
        }

        fun advance() {
            while (this.iterator.hasNext()) {
                val item = this.iterator.next()
                if (this.owner.predicate.transform(item).equals(this.owner.matching)) {
                    nextValue = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }
    }
}
