/*
 * An immutable set that keeps insertion order. A persistent map gives each element a LinkedValue
 * holding its previous and next elements, firstElement and lastElement mark the two ends, and
 * Marker.NONE stands for no element. add and remove return new sets over updated maps, addAll and
 * removeAll go through a builder, and iteration follows the links from firstElement.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class PersistentLinkedSet<E>(
    val firstElement: Any?,
    val lastElement: Any?,
    val map: HashTrieMap<E, LinkedValue>
) : AbstractPersistentSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = map.size

    override fun add(element: E): PersistentLinkedSet<E> {
        // Adding an element that is already present returns this same set.
        if (map.containsKey(element)) return this
        return if (isEmpty()) {
            PersistentLinkedSet(element, element, map.put(element, LinkedValue()))
        } else {
            // The old last element is rewritten so that next points to the new element while its
            // previous link is kept; the new entry points back to it.
            val updatedOldLastElement = map.put(
                lastElement as E,
                LinkedValue(previous = (map[lastElement as E] as LinkedValue).previous, next = element)
            )
            val updatedMap = updatedOldLastElement.put(
                element,
                LinkedValue(previous = lastElement)
            )
            PersistentLinkedSet(firstElement, element, updatedMap)
        }
    }

    override fun addAll(collection: Collection<E>): PersistentSet<E> {
        return builder().apply { addAll(collection) }.build()
    }

    override fun builder(): PersistentSetBuilder<E> {
        return PersistentSetBuilder(this)
    }

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentSetIterator(firstElement, map)

    override fun remove(element: E): PersistentLinkedSet<E> {
        val linkedValue = map[element] ?: return this
        val linkedValuePrevious = linkedValue.previous
        val linkedValueNext = linkedValue.next
        var updatedMap = map.remove(element)
        // Each neighbour that exists is relinked past the removed element; in a, b, c, removing b
        // makes the next of a become c and the previous of c become a.
        if (linkedValuePrevious !== Marker.NONE) {
            val linkedValuePreviousFrom = updatedMap[linkedValuePrevious as E] as LinkedValue
            updatedMap =
                updatedMap.put(linkedValuePrevious as E, LinkedValue(linkedValuePreviousFrom.previous, linkedValueNext))
        }
        if (linkedValueNext !== Marker.NONE) {
            val linkedValueNextFrom = updatedMap[linkedValueNext as E] as LinkedValue
            updatedMap =
                updatedMap.put(linkedValueNext as E, LinkedValue(linkedValuePrevious, linkedValueNextFrom.next))
        }
        // If the removed element had no previous, its next becomes firstElement; if it had no
        // next, its previous becomes lastElement.
        return PersistentLinkedSet(
            if (linkedValuePrevious !== Marker.NONE) firstElement else linkedValueNext,
            if (linkedValueNext !== Marker.NONE) lastElement else linkedValuePrevious,
            updatedMap
        )
    }

    override fun removeAll(collection: Collection<E>): PersistentSet<E> {
        return builder().apply { removeAll(collection) }.build()
    }

    companion object {
        val EMPTY = PersistentLinkedSet<Any?>(Marker.NONE, Marker.NONE, HashTrieMap.EMPTY)
    }
}
