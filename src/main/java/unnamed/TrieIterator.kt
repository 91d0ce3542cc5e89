/*
 * Iterates a trie whose nodes are arrays indexed by 5-bit segments of an element index, and path
 * holds one array per level from the root down to the leaf. A step changes index and then refills
 * only the levels whose segments changed. MapTrieIterator instead walks a hash trie with a stack
 * of NodeIterators, one per level, and advance runs after every step so that index always names a
 * level that still has entries.
 */
package unnamed

class TrieIterator<out T>(
    root: Array<Any?>,
    ibit: Int,
    ubit: Int,
    var depth: Int
) : IndexedIterator<T>(ibit, ubit, 0) {
    var path = arrayOfNulls<Any?>(depth)
    var atEnd = false

    init {
        path[0] = root
        // Starting at ubit sets atEnd and fills the path for ibit - 1, so the first previous() can
        // read the last element directly; for example, with ibit = ubit = 40, the path is filled
        // for 39.
        atEnd = ibit == ubit
        fillPath(ibit - if (atEnd) 1 else 0, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun current(): T {
        val currentIndex = index and 0b11111
        return (path[depth - 1] as Array<Any?>)[currentIndex] as T
    }


    /**
     * Refills levels fillFrom through depth - 1 from the segments of contentIndex; for example,
     * with depth 3 and fillFrom 1, the shifts used are 10 and then 5.
     */
    fun fillPath(contentIndex: Int, fillFrom: Int) {
        var shift = (depth - fillFrom) * 5
        for (i in fillFrom until depth) {
            val content = path[i - 1] as Array<Any?>
            path[i] = content[indexSegment(contentIndex, shift)]
            shift -= 5
        }
    }

    /**
     * Loops while index's segment at the current shift equals requestedIndex (0 after next, 31
     * after previous). A final shift of 5·k makes nearestSharedPathIndex equal depth - 1 - k, so
     * exactly the last k levels are refilled. For example, with depth 3 and k = 2, the refill
     * starts at level 1.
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

    /**
     * Reads the element before incrementing. On reaching size, it sets atEnd and leaves path on
     * the last leaf, which previous() then reads without calling updatePath.
     */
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

    abstract class MapTrieIterator<K, V, T>(node: TrieNode<K, V>, val nodes: Array<NodeIterator<K, V, T>>) : Iterator<T> {

        var index = 0
        var hasMore = true

        init {
            nodes[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0)
            index = 0
            advance()
        }

        fun advance() {
            val index = index
            val leaf = nodes[index]
            if (leaf.position < leaf.size) {
                return
            }
            for (j in index downTo 0) {
                var i = seekLeaf(j)
                // The descent into the child at position found nothing, so that child slot is
                // skipped and the seek is retried once; further failures are handled by the loop.
                if (i == -1 && nodes[j].position < nodes[j].buffer.size) {
                    nodes[j].position += 1
                    i = seekLeaf(j)
                }
                if (i == -1) {
                    // move the previous level on to its next entry
                    if (j > 0) {
                        nodes[j - 1].position++
                    }

                    // reset the nodes at the current level
                    nodes[j].reset(TrieNode.EMPTY.buffer, 0, 0)
                } else {
                    this.index = i
                    return
                }
            }
            hasMore = false
        }

        /**
         * Seeks the leaf node starting from nodes[`index`].
         * If the node does not have reached the end, it returns immediately.
         * If it has, it descends into the child node at the current position;
         * returns -1 when the node has no child left.
         */
        fun seekLeaf(index: Int): Int {
            val leaf = nodes[index]
            if (leaf.position < leaf.size) {
                return index
            }
            if (leaf.position < leaf.buffer.size) {
                val node = leaf.buffer[leaf.position] as TrieNode<K, V>
                // the child below level 6 iterates over its whole buffer
                if (index == 6) {
                    nodes[index + 1].reset(node.buffer, node.buffer.size, 0)
                } else {
                    nodes[index + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0)
                }
                return seekLeaf(index + 1)
            }
            return -1
        }

        final override fun hasNext(): Boolean = hasMore

        /**
         * Takes the element from the current level first and then calls advance, so hasNext is
         * already correct for the following call.
         */
        override fun next(): T {
            if (!hasMore) throw NoSuchElementException()
            val nextResult = nodes[index].next()
            advance()
            return nextResult
        }
    }
}
