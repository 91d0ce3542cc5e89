/*
 * Persistent list of more than 32 elements, kept as a trie of 32-slot arrays plus a tail array
 * holding the last 1 to 32 elements. shift is the root's height in steps of 5: 0 means the root is
 * itself a leaf, and 5 means its children are leaves. Each change copies only the arrays on the
 * touched path and returns a new vector. Appends fill the tail and push it into the trie when it
 * is full. Inserts and removals inside the trie pass one element from leaf to leaf through an
 * ObjectRef.
 */
package unnamed

internal class TrieVector<E>(private val root: Array<Any?>, private val tail: Array<Any?>, override val size: Int, private val shift: Int) : PersistentListBase<E>() {

    init {
        // Up to 32 elements fit in the tail alone, so a vector of this class always has a trie.
        // sliceTo turns a 32-element result into a SmallPersistentList.
        if (size <= 32) {
            failIllegalArgument("Trie-based persistent vector should have at least 33 elements, got $size")
        }
    }


    /**
     * Start index of the tail: size - 1 rounded down to a multiple of 32. Size 33 gives 32, 64
     * gives 32 and 65 gives 64.
     */
    private fun tailOffset() = (size - 1) and 0x1f.inv()


    override fun get(index: Int): E {
        checkElementIndex(index, size)
        val leaf = when {
            // E.g. size 100 puts the tail start at 96, so index 97 reads tail[1].
            tailOffset() <= index -> tail
            else -> root.let { rootNode ->
                var node = rootNode
                // Takes one child per level until level 0, where the node is the leaf; with shift
                // 0 the root is the leaf and no step runs.
                var level = shift
                while (level > 0) {
                    node = node[indexSegment(index, level)] as Array<Any?>
                    level -= 5
                }
                node
            }
        }
        return leaf[index and 0x1f] as E
    }

    override fun set(index: Int, element: E): PersistentListBase<E> {
        val oldSize = size
        checkElementIndex(index, oldSize)

        val tailOffset = tailOffset()

        val rootArray = root
        return when {
            tailOffset <= index -> {
                val newTail = tail.copyOf(32)
                newTail[index and 0x1f] = element
                TrieVector(rootArray, newTail, oldSize, shift)
            }
            else -> {
                TrieVector(assocTrie(shift, index, element, rootArray), tail, oldSize, shift)
            }
        }
    }

    override fun listIterator(index: Int): ListIterator<E> {
        checkPositionIndex(index, size)

        return TrieIterator(root, index, tail, size, shift / 5 + 1)
    }


    override fun add(index: Int, element: E): PersistentListBase<E> {
        val newSize = size
        val offset = tailOffset()
        checkPositionIndex(index, newSize)

        val rootArray = root
        // index == size appends. An index at or after tailOffset only shifts tail elements. An
        // index in the trie shifts later trie elements right, and the trie's last element,
        // returned through ref, goes to tail slot 0.
        return when (index) {
            newSize -> append(element)
            in offset..index -> appendTail(element, rootArray, index - offset)
            else -> {
                val ref = ObjectRef(null)
                val newRootAtIndex = insertIntoTrie(rootArray, shift, index, element, ref)
                appendTail(ref.value, newRootAtIndex, 0)
            }
        }
    }

    override fun append(element: E): PersistentListBase<E> {
        val offset = tailOffset()
        val oldSize = size
        val tailLen = oldSize - offset
        val rootArray = root
        val tailArray = tail
        return when {
            // tailLen is 1 to 32; e.g. size 40 gives tailLen 8 and writes newTail[8].
            tailLen < 32 -> {
                val newTail = tailArray.copyOf(32)
                newTail[tailLen] = element
                TrieVector(rootArray, newTail, oldSize + 1, shift)
            }
            else -> {
                // A full tail, as at size 64, is pushed into the trie, and a new tail starts with
                // this element.
                val newTail = arrayOfNulls<Any?>(32).also { it[0] = element }
                pushRoot(rootArray, tailArray, newTail)
            }
        }
    }

    override fun builder(): TrieVectorBuilder<E> {
        return TrieVectorBuilder(this, root, tail, shift)
    }

    override fun removeAll(predicate: CollectionContainsPredicate): PersistentListBase<E> {
        return TrieVectorBuilder(this, root, tail, shift).run {
            removeAll(predicate)
            build()
        }
    }

    override fun removeAt(index: Int): PersistentListBase<E> {
        checkElementIndex(index, size)
        val t1 = tailOffset()
        val shift1 = shift
        val root1 = root

        return when {
            // For a trie index, tail[0] fills the gap at the trie's end as elements shift left,
            // and sliceTo then drops it from the tail at position 0.
            index >= t1 -> sliceTo(root1, t1, shift1, index - t1)
            else -> removeFirstLeaf(root1, shift1, index, ObjectRef(tail[0])).let { newRoot ->
                sliceTo(newRoot, t1, shift1, 0)
            }
        }
    }

    private fun appendTail(tailElement: Any?, newRoot: Array<Any?>, lastIndex: Int): TrieVector<E> {
        val oldTailOffset = tailOffset()
        val oldSize = size
        var tailSize = oldSize - oldTailOffset
        val oldTail = tail
        val newTail = oldTail.copyOf(32)
        when {
            tailSize < 32 -> {
                oldTail.copyInto(newTail, lastIndex + 1, lastIndex, tailSize)
                newTail[lastIndex] = tailElement
                return TrieVector(newRoot, newTail, oldSize + 1, shift)
            }
            else -> {
                // A full tail has no free slot, so its last element is set aside first. The other
                // 31 elements plus tailElement form a full leaf for the trie, and the set-aside
                // element becomes the new tail.
                val keepElement = oldTail[31]
                tailSize--

                oldTail.copyInto(newTail, lastIndex + 1, lastIndex, tailSize)
                newTail[lastIndex] = tailElement
                val newTailRoot = arrayOfNulls<Any?>(32).also { it[0] = keepElement }
                return pushRoot(newRoot, newTail, newTailRoot)
            }
        }

    }

    private fun pushRoot(root1: Array<Any?>, tail1: Array<Any?>, tailsRoot: Array<Any?>): TrieVector<E> {
        val oldSize = size
        var shift1 = shift

        when {
            // The trie is full when it holds 32 shl shift elements. E.g. at shift 5, size 1056
            // gives 33 > 32, so the old root moves to slot 0 of a new root one level up. Size 1024
            // gives 32, and the leaf fits in the existing root.
            oldSize shr 5 > (1 shl shift1) -> {
                val newRoot = arrayOfNulls<Any?>(32).also { it[0] = root1 }
                shift1 += 5
                val newRootWithTail = newPath(shift1, newRoot, tail1)
                return TrieVector(newRootWithTail, tailsRoot, oldSize + 1, shift1)
            }
            else -> {
                val newRootWithTail = newPath(shift1, root1, tail1)
                return TrieVector(newRootWithTail, tailsRoot, oldSize + 1, shift1)
            }
        }

    }

    private fun newPath(shift_: Int, root1: Array<Any?>?, tail1: Array<Any?>): Array<Any?> {
        val index = indexSegment(size - 1, shift_)
        // A null child means this path doesn't exist yet, so an empty node is made; existing nodes
        // are copied.
        val result = root1?.copyOf(32) ?: arrayOfNulls(32)
        return when (shift_) {
            5 -> result.also { it[index] = tail1 }
            else -> result.also { it[index] = newPath(shift_ - 5, it[index] as Array<Any?>?, tail1) }
        }
    }

    /**
     * Removes the element at [index] from the trie, shifting the following elements one place to the left;
     * [container] carries the element that moves into the last slot of each leaf.
     */
    private fun removeFirstLeaf(
        root: Array<Any?>,
        shift1: Int,
        index: Int,
        container: ObjectRef,
    ): Array<Any?> {
        val lastRootIndex = indexSegment(index, shift1)
        when {
            shift1 == 0 -> {
                // Slots after lastRootIndex move one left. When lastRootIndex is 0 every slot is
                // rewritten, so an empty array is enough.
                val result = if (lastRootIndex == 0) arrayOfNulls<Any?>(32) else root.copyOf(32)
                root.copyInto(result, lastRootIndex, lastRootIndex + 1, 32)
                // The element carried from the right fills slot 31, and the removed element goes
                // out through container to the leaf on the left.
                result[31] = container.value
                container.value = root[lastRootIndex]
                return result
            }
            else -> {
                // An empty slot 31 marks the node on the right edge, whose last child holds the
                // trie's last index, tailOffset() - 1.
                val lastAvailableIndex = when (root[31]) {
                    null -> indexSegment(tailOffset() - 1, shift1)
                    else -> 31
                }

                // Children right of the target are handled from the rightmost inward, each
                // dropping its first element, so the chain begins with tail[0].
                val descentResult = root.copyOf(32).also {
                    (lastAvailableIndex downTo lastRootIndex + 1).forEach { i ->
                        it[i] = removeFirstLeaf(it[i] as Array<Any?>, shift1 - 5, 0, container)
                    }
                }
                descentResult[lastRootIndex] = removeFirstLeaf(descentResult[lastRootIndex] as Array<Any?>, shift1 - 5, index, container)

                return descentResult

            }
        }

    }

    private fun sliceTo(root: Array<Any?>, oldTailOffset: Int, shift1: Int, lastIndex: Int): PersistentListBase<E> {
        val newSize = size - oldTailOffset
        return when (newSize) {
            // Removing the only tail element leaves no tail, so the trie's last leaf becomes the
            // tail.
            1 -> {
                when (shift1) {
                    0 -> {
                        // At shift 0 the root is one full leaf, and the remaining 32 elements fit
                        // a SmallPersistentList.
                        val oldRoot = when (root.size) {
                            33 -> root.copyOf(32)
                            else -> root
                        }
                        SmallPersistentList(oldRoot)
                    }
                    else -> {
                        val container = ObjectRef(null)
                        // E.g. size 65 at shift 5, removing index 64: popFromTrie hands out leaf
                        // 32..63 as the tail and clears root slot 1. Slot 1 is now null, so leaf
                        // 0..31 becomes the root at shift 0 with size 64.
                        val root1 = popFromTrie(root, shift1, oldTailOffset - 1, container)
                        val tail1 = container.value
                        val tail1Arr = tail1 as Array<Any?>
                        @Suppress("UNCHECKED_CAST")
                        when (root1!![1]) {
                            null -> {
                                TrieVector(root1[0] as Array<Any?>, tail1Arr, oldTailOffset, shift1 - 5)
                            }
                            else -> TrieVector(root1, tail1Arr, oldTailOffset, shift1)
                        }
                    }
                }
            }
            else -> {
                // Otherwise the later tail elements move one left and the freed last slot is
                // cleared. With tail length 5 and lastIndex 2, slots 3 and 4 move to 2 and 3, and
                // slot 4 is cleared.
                val root0 = tail.copyOf(32)
                val lastIdx = newSize - 1

                if (lastIndex < lastIdx) tail.copyInto(root0, lastIndex, lastIndex + 1, newSize)
                root0[lastIdx] = null
                TrieVector(root, root0, (oldTailOffset + newSize) - 1, shift1)
            }
        }
    }

    private fun popFromTrie(source: Array<Any?>, level: Int, lastIndex: Int, lastElement: ObjectRef): Array<Any?>? {
        val childRemoved = when (level) {
            5 -> {
                lastElement.value = source[indexSegment(lastIndex, level)]
                null
            }
            else -> {
                val sourceFirstSegment = source[indexSegment(lastIndex, level)]
                popFromTrie(sourceFirstSegment as Array<Any?>, level - 5, lastIndex, lastElement)
            }
        }
        // A node whose only child sat in slot 0 and was removed is empty, so it is dropped as
        // null.
        return when {
            childRemoved == null && indexSegment(lastIndex, level) == 0 -> null
            else -> {
                val block = source.copyOf(32)
                block[indexSegment(lastIndex, level)] = childRemoved
                block
            }
        }
    }

    private fun insertIntoTrie(
        source: Array<Any?>,
        level: Int,
        index: Int,
        element: Any?,
        lastOfPreviousRoot: ObjectRef,
    ): Array<Any?> {
        val lastRootIndex = indexSegment(index, level)
        return when (level) {
            0 -> {
                // we reached the last level of the trie, lastRootIndex will now be in [0..31]
                val targetBlock = when {
                    lastRootIndex == 0 -> arrayOfNulls(32)
                    else -> source.copyOf(32)
                }

                // Slots lastRootIndex to 30 move right. Slot 31's element falls off and is carried
                // through lastOfPreviousRoot to the next leaf or, at the end, to the tail.
                source.copyInto(
                    destination = targetBlock,
                    destinationOffset = lastRootIndex + 1,
                    startIndex = lastRootIndex,
                    endIndex = 31
                )

                lastOfPreviousRoot.value = source[31]
                targetBlock[lastRootIndex] = element

                targetBlock
            }
            else -> {
                val targetBlock = source.copyOf(32)
                val currentTarget = level - 5
                targetBlock[lastRootIndex] = insertIntoTrie(
                    source[lastRootIndex] as Array<Any?>, currentTarget, index, element, lastOfPreviousRoot
                )
                // Each later child takes the carried element at its front and carries out its own
                // last element. Children fill left to right, so the first null slot ends the walk.
                for (i in (lastRootIndex + 1) until 32) {
                    if (targetBlock[i] != null) {
                        targetBlock[i] = insertIntoTrie(targetBlock[i] as Array<Any?>, currentTarget, 0, lastOfPreviousRoot.value, lastOfPreviousRoot)
                    } else break
                }
                targetBlock
            }
        }
    }

    private fun assocTrie(shift: Int, index: Int, value: Any?, rootNode: Array<Any?>): Array<Any?> {
        // Copies one node per level along index's path and writes value at shift 0; other children
        // stay shared.
        return rootNode.copyOf(32).also { result ->
            val i = indexSegment(index, shift)
            if (shift == 0) {
                result[i] = value
            } else {
                result[i] = assocTrie(shift - 5, index, value, result[i] as Array<Any?>)
            }
        }

    }
}
