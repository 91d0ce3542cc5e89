package unnamed

/**
 * Base iterator implementation for persistent collections.
 *
 * @param nextKey The key to start iteration from
 * @param backingMap The underlying map from each element to its links
 */
internal open class PersistentSetIterator<E>(
    internal var nextKey: Any?,
    private val backingMap: Map<E, ElementLinks>,
    ) : Iterator<E> {
    /**
     * Iteration ends after backingMap.size elements, not when a link is null.
     */
    private var visitedCount: Int = 0

    final override fun hasNext(): Boolean = visitedCount < backingMap.size

    override fun next(): E {
        if (hasNext()) {
            val next = nextKey

            visitedCount++

            @Suppress("UNCHECKED_CAST") val result = backingMap[next as E]
            // No entry for the current key means the element's hash changed after insertion, so
            // its lookup fails.
            if (result != null) {
                nextKey = result.next
                return next
            } else {
                throw ConcurrentModificationException("Hash code of an element ($next) has changed after it was added to the persistent set.")
            }
        }

        // Reached only after every element has been returned.
        Diagnostics.noSuchElement()
    }
}
