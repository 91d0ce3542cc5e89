/*
 * Adds the MutableSet operations to OrderedSetWrapper by passing them on to the wrapped
 * MutableOrderedScatterSet. Bulk add and remove work one element at a time and report a change by
 * comparing the size before and after. The iterator walks the set's linked node chain in insertion
 * order and keeps track of the index of the node it yielded last, so that remove() can delete
 * exactly that element.
 */
package unnamed

internal class MutableOrderedSetWrapper<E>(
    val set: MutableOrderedScatterSet<E>
) : OrderedSetWrapper<E>(set), MutableSet<E> {

    override fun add(element: E): Boolean {
        return set.add(element)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        val oldSize = set.size
        for (element in elements) {
            set.plusAssign(element)
        }
        // Elements that are already present leave the size unchanged. For example, adding [a, a]
        // to an empty set raises the size by 1 and returns true, while adding [a] to a set that
        // already holds a returns false.
        return oldSize != set.size
    }

    override fun clear() {
        set.clear()
    }

    override fun iterator(): MutableIterator<E> {
        return OrderedSetIterator()
    }

    override fun remove(element: E): Boolean {
        return set.remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val oldSize = set.size
        for (element in elements) {
            set.remove(element)
        }
        return oldSize != set.size
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return set.retainAll(elements)
    }

    private inner class OrderedSetIterator : MutableIterator<E> {

        @Suppress("UNCHECKED_CAST")
        val sequence = iterator<E> {
            with(set) {
                val l = nodes
                var index = head
                // Int.MAX_VALUE marks the end of the chain. An empty set stops at once when head
                // holds this value.
                while (index != Int.MAX_VALUE) {
                    // The next node index sits in bits 31..61 of the current node
                    val next = (l[index] shr 31 and 0x7fffffffL).toInt()
                    this@OrderedSetIterator.index = index
                    val value = elements[index]
                    yield(value as E)
                    index = next
                }
            }
        }
        /**
         * Set to -1 when there is no element to remove: before the first next() and after each
         * remove().
         */
        var index = -1

        override fun hasNext(): Boolean {
            return sequence.hasNext()
        }

        override fun next(): E {
            return sequence.next()
        }

        override fun remove() {
            // A second call to remove() without a next() in between does nothing, because index
            // has been reset.
            if (index != -1) {
                this@MutableOrderedSetWrapper.set.removeElementAt(index)
                index = -1
            }
        }

    }

}
