/*
 * Immutable list stored in one array. Every change copies the array into a new instance and leaves
 * the receiver's array untouched. A list that grows past 32 elements moves into a TrieVector,
 * directly in add and addAt or through builder in addAll.
 */
package unnamed

/**
 * A [PersistentList] backed by a plain array holding at most 32 elements.
 */
@Suppress("UNCHECKED_CAST")
class SmallPersistentList<E>(@JvmField val elements: Array<Any?>) :
    PersistentList<E>(), ImmutableList<E> {

    override val size: Int
        get() = elements.size

    override operator fun get(index: Int): E {
        ListIndexChecks.checkElementIndex(index, elements.size)
        return elements[index] as E
    }

    override fun indexOf(element: E): Int = elements.indexOf(element)

    override fun lastIndexOf(element: E): Int = elements.lastIndexOf(element)

    /**
     * index may equal size, which starts the iterator after the last element.
     */
    override fun listIterator(index: Int): ListIterator<E> {
        ListIndexChecks.checkPositionIndex(index, elements.size)

        return PersistentVectorIterator(buffer = elements, index = index, size = size)
    }

    /**
     * Copies the array only at the first match and then shifts the kept elements down, so index
     * ends as the count of kept elements. Example: removing b from [a, b, c, d] copies at i = 1,
     * writes c and d into slots 1 and 2, and returns [a, c, d].
     */
    override fun removeAll(predicate: CollectionContainsPredicate): PersistentList<E> {
        var removeCount = 0
        var index = 0
        var newElements = elements

        for (i in 0 until elements.size) {
            val element = elements[i]

            if (predicate.invoke(element) as Boolean) {
                if (removeCount == 0) {
                    newElements = elements.copyOf()
                    index = i
                }
                removeCount++
            } else if (removeCount != 0) {
                newElements[index++] = element
            }
        }

        // Not removed anything, we return the same instance
        if (removeCount == 0) return this

        // Everything was removed
        if (index == 0) return EMPTY as PersistentList<E>

        return SmallPersistentList<E>(elements = newElements.copyOfRange(0, index))
    }

    /**
     * With 32 elements the whole array becomes the trie root and the new element starts a fresh
     * 32-slot tail, giving size 33.
     */
    override fun add(element: E): PersistentList<E> {
        val currentElements = elements
        if (currentElements.size < 32) {
            val newElements = currentElements.copyOf(currentElements.size + 1)
            newElements[currentElements.size] = element
            return SmallPersistentList(newElements)
        }

        val newTail = arrayOfNulls<Any?>(32)
        newTail[0] = element
        return TrieVector(
            root = currentElements,
            tail = newTail,
            size = currentElements.size + 1,
            shift = 0
        )
    }

    override fun addAt(index: Int, element: E): PersistentList<E> {
        ListIndexChecks.checkPositionIndex(index, elements.size)
        if (index == elements.size) return add(element)
        // Copies the part before index, then the rest one slot to the right, leaving the gap for
        // element.
        if (elements.size < 32) {
            val elementsCopy = arrayOfNulls<Any?>(elements.size + 1)
            elements.copyInto(
                destination = elementsCopy,
                endIndex = index
            )
            elements.copyInto(
                destination = elementsCopy,
                destinationOffset = index + 1,
                startIndex = index,
                endIndex = elements.size
            )
            elementsCopy[index] = element
            return SmallPersistentList(elementsCopy)
        }

        // A full array moves its last element into the tail of a trie.
        val newRoot: Array<Any?> = elements.copyOf()
        // Shifts index..30 one slot right inside the same-size copy, and old element 31 goes to
        // the tail below. Example: inserting at 5 moves old 5..30 to 6..31 and gives size 33.
        elements.copyInto(
            destination = newRoot,
            destinationOffset = index + 1,
            startIndex = index,
            endIndex = elements.size - 1
        )

        newRoot[index] = element
        val newTail = arrayOfNulls<Any?>(32)
        newTail[0] = elements[31]
        return TrieVector(newRoot, newTail, elements.size + 1, 0)
    }

    override fun removeAt(index: Int): PersistentList<E> {
        ListIndexChecks.checkElementIndex(index, elements.size)
        // A one-element list becomes the shared EMPTY instead of a new zero-size array.
        if (elements.size == 1) return EMPTY as PersistentList<E>

        val newElements: Array<Any?> = elements.copyOf(elements.size - 1)
        // copyOf already dropped the last slot, and this shifts everything after index one slot
        // left. Example: removing index 1 from [a, b, c] gives [a, c].
        elements.copyInto(
            destination = newElements,
            destinationOffset = index,
            startIndex = index + 1,
            endIndex = elements.size
        )

        return SmallPersistentList(newElements)
    }

    override fun addAll(elements: Collection<E>): PersistentList<E> {
        // The combined size decides the result: up to 32 elements stays array-backed, and anything
        // larger goes through the builder into a trie.
        if (this.elements.size + elements.size <= 32) {
            val newElements: Array<Any?> = this.elements.copyOf(this.elements.size + elements.size)
            var index = this.elements.size
            for (element in elements) {
                newElements[index++] = element
            }
            return SmallPersistentList(newElements)
        }

        return builder().apply { addAll(elements) }.build()
    }

    override fun setAt(index: Int, element: E): PersistentList<E> {
        ListIndexChecks.checkElementIndex(index, elements.size)
        // Copies before writing so the receiver's array stays unchanged.
        val newElements = elements.copyOf()
        newElements[index] = element
        return SmallPersistentList(newElements)
    }

    /**
     * Starts the builder with this array as its tail and no root.
     */
    override fun builder(): TrieVectorBuilder<E> = TrieVectorBuilder(
        vector = this,
        vectorRoot = null,
        vectorTail = elements,
        shift = 0
    )

    companion object {
        // Zero-size list returned by removeAll and removeAt whenever nothing is left.
        @JvmField
        val EMPTY = SmallPersistentList<Any?>(elements = emptyArray())
    }
}
