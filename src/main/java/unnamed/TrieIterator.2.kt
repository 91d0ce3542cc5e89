package unnamed

abstract class TrieIterator<K, V, T>(node: TrieNode<K, V>, val nodes: Array<NodeIterator<K, V, T>>) : Iterator<T> {

    var index = 0
    var hasMore = true

    init {
        // Only the data entries are iterated first: two buffer slots per bit set in dataMap, one
        // for the key and one for the value. For example, three data bits give a size of 6.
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
        // The levels are walked from the deepest one back towards the root, until a level yields a
        // leaf with entries left.
        for (j in index downTo 0) {
            var i = seekLeaf(j)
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
        // Reached only when even the root level has no entries or children left.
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

    override fun next(): T {
        if (!hasMore) throw NoSuchElementException()
        // The element is taken before advancing, so advance always leaves index on a level that
        // still has entries, or sets hasMore to false.
        val nextResult = nodes[index].next()
        advance()
        return nextResult
    }
}
