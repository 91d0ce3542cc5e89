package unnamed

/**
 * List iterator over a persistent vector stored as a tree of 32-element arrays.
 *
 * @param root Root of the tree.
 * @param index Index of the iterator.
 * @param size Number of elements.
 * @param height Height of the tree structure.
 */
class PersistentVectorIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var height: Int,
) : AbstractVectorIterator<E>(index, size, 1) {

    /**
     * path[l] holds the array at level l on the way to the current index, and path[0] is the root.
     */
    var path: Array<Any?> = arrayOfNulls(height)
    var atEnd: Boolean

    init {
        atEnd = index == size
        path[0] = root
        // At the end, the path points at the last element, so previous can read it without
        // refilling.
        fillPath(index - (if (atEnd) 1 else 0), 1)
    }

    /**
     * Returns the element at the current position of the iterator.
     */
    fun currentElement(): E {
        // The low five bits select the slot in the leaf array.
        val elementIndex = index and 31
        @Suppress("UNCHECKED_CAST")
        return (path[height - 1] as Array<Any?>)[elementIndex] as E
    }

    /**
     * Fills the path for the iterator.
     * @param index index that should be filled until
     * @param startLevel first level of the path that is refilled
     */
    fun fillPath(index: Int, startLevel: Int) {
        var level = startLevel
        // Each level consumes 5 index bits. With height 3, level 1 uses shift 10 and level 2 uses
        // shift 5.
        var indexShift = (height - level) * 5
        while (level < height) {
            path[level] = (path[level - 1] as Array<Any?>)[VectorIndexing.indexSegment(index, indexShift)]
            level++
            indexShift -= 5
        }
    }

    /**
     * Refills the part of [path] below the lowest level whose index segment differs from [segment].
     */
    fun shiftPath(segment: Int) {
        var indexShift = 0
        // Counts the low segments equal to segment, which is 0 after next and 31 after previous.
        // For example, index 64 after next has lowest segment 0 and next segment 2, so only the
        // leaf is refilled.
        while (VectorIndexing.indexSegment(index, indexShift) == segment) {
            indexShift += 5
        }
        // A shift of 0 means the index stayed inside the same leaf, so nothing needs refilling.
        if (indexShift > 0) {
            val level = height - 1 - indexShift / 5
            fillPath(index, level + 1)
        }
    }

    /**
     * @return *current* value before the addition
     */
    override fun next(): E {
        if (hasNext()) {
            val result = currentElement()
            index++
            if (index == size) {
                // The path is left on the last element, so previous needs no refill from the end.
                atEnd = true
                return result
            }
            // Refills only where the index crossed an array boundary.
            shiftPath(0)
            return result
        }
        IteratorErrors.noSuchElement()
        @Suppress("UNCHECKED_CAST")
        return null as E
    }

    /**
     * @return *current* value after the subtraction
     */
    override fun previous(): E {
        if (hasPrevious()) {
            index--
            if (atEnd) {
                // Coming back from the end, the path already holds the last leaf.
                atEnd = false
                return currentElement()
            }
            // Refills when index stepped back across an array boundary.
            shiftPath(31)
            return currentElement()
        }
        IteratorErrors.noSuchElement()
        @Suppress("UNCHECKED_CAST")
        return null as E
    }
}
