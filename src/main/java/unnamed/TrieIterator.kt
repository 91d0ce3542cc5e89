package unnamed

class TrieIterator<out T>(
    root: Array<Any?>,
    ibit: Int,
    ubit: Int,
    var depth: Int
) : IndexedIterator<T>(ibit, ubit, 0) {
    var path = arrayOfNulls<Any?>(depth)
    var atEnd = false

    /**
     * When the iterator starts at the end (ibit equals ubit), the path is built for the last
     * element, ibit minus 1, so previous can read it.
     */
    init {
        path[0] = root
        atEnd = ibit == ubit
        fillPath(ibit - if (atEnd) 1 else 0, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun current(): T {
        // Each leaf holds 32 entries, so the low 5 bits of index select the slot in the leaf.
        val currentIndex = index and 0b11111
        return (path[depth - 1] as Array<Any?>)[currentIndex] as T
    }


    fun fillPath(contentIndex: Int, fillFrom: Int) {
        // Every level consumes 5 index bits; with depth 3 and fillFrom 1 the shifts are 10 and
        // then 5.
        var shift = (depth - fillFrom) * 5
        for (i in fillFrom until depth) {
            val content = path[i - 1] as Array<Any?>
            path[i] = content[indexSegment(contentIndex, shift)]
            shift -= 5
        }
    }

    /**
     * Rebuilds the path only below the deepest level whose 5-bit segment changed; a segment equal
     * to requestedIndex (0 after an increment, 31 after a decrement) means a carry or borrow
     * passed through that level.
     */
    fun updatePath(requestedIndex: Int) {
        var nearestDifferentBitIndex = 0
        while (indexSegment(index, nearestDifferentBitIndex) == requestedIndex) {
            nearestDifferentBitIndex += 5
        }
        if (nearestDifferentBitIndex > 0) {
            val nearestSharedPathIndex = depth - 1 - (nearestDifferentBitIndex / 5)
            fillPath(index, nearestSharedPathIndex + 1)
        }
    }

    override fun next(): T {
        if (hasNext()) {
            val result = current()
            index++
            if (index == size) {
                atEnd = true
                return result
            }
            updatePath(0)
            return result
        }
        IteratorErrors.noSuchElement()
    }

    override fun previous(): T {
        if (hasPrevious()) {
            index--
            if (atEnd) {
                atEnd = false
                return current()
            }
            updatePath(31)
            return current()
        }
        IteratorErrors.noSuchElement()
    }
}
