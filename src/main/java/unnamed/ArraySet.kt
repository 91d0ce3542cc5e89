/*
 * Implements a mutable set on two parallel arrays: hashes holds each element's hash code (0 for
 * null) and elements holds the element at the same index, with only the first size slots in use.
 * Lookups, inserts and removals all go through ArraySetIndex.indexOf, whose non-negative result is
 * a found position and whose negative result is the bitwise inverse of the slot to insert at. add
 * and removeAt shift both arrays together and grow or shrink them. Several mutators compare size
 * before and after their work and throw ConcurrentModificationException if it changed.
 */
package unnamed

@Suppress("PropertyName", "KotlinRedundantDiagnosticSuppress")
class ArraySet<E> constructor(capacity: Int) : MutableSet<E> {
    /**
     * Entry i is the hash code of elements[i], so the two arrays must always be shifted, copied
     * and replaced in step.
     */
    internal var hashes = ArrayUtils2.emptyIntArray
    internal var elements = ArrayUtils2.emptyObjectArray

    override var size = 0
        private set

    override fun isEmpty(): Boolean = size <= 0

    /**
     * A non-positive capacity keeps the shared empty arrays, so the first add allocates 4 slots.
     */
    init {
        if (capacity > 0) {
            hashes = IntArray(capacity)
            @Suppress("UNCHECKED_CAST")
            elements = arrayOfNulls<Any?>(capacity)
        }
    }

    override fun iterator(): MutableIterator<E> = ElementIterator()

    fun removeAt(index: Int): E {
        val origSize = size
        val elementsLocal = elements

        val removedElement = elementsLocal[index]

        // Removing the last element goes through clear, which drops back to the shared empty
        // arrays instead of keeping capacity.
        if (origSize <= 1) {
            // Now empty.
            clear()
            return removedElement as E
        } else {
            val oldSize = origSize - 1
            val hashesLocal = hashes
            // Shrinks only when capacity exceeds 8 and fewer than a third of it is in use. For
            // example, capacity 30 with origSize 9 gives 9 < 10, so new arrays of 9 + 4 = 13 slots
            // are allocated; an origSize of 8 or less gives 8 slots.
            if (hashesLocal.size > 8 && origSize < hashesLocal.size / 3) {
                // Shrink to 1.5x the current size
                val reducedSize = if (origSize > 8) origSize + (origSize shr 1) else 8
                val oldHashesLocal = hashesLocal

                hashes = IntArray(reducedSize)
                @Suppress("UNCHECKED_CAST")
                elements = arrayOfNulls<Any?>(reducedSize)

                if (index > 0) {
                    oldHashesLocal.copyInto(hashes, 0, 0, index)
                    elementsLocal.copyInto(elements, 0, 0, index)
                }
                if (index < oldSize) {
                    oldHashesLocal.copyInto(hashes, index, index + 1, origSize)
                    elementsLocal.copyInto(elements, index, index + 1, origSize)
                }
            } else {
                // We need to move any array items after the one we're going to removeAt
                if (index < oldSize) {
                    hashesLocal.copyInto(hashesLocal, index, index + 1, origSize)
                    elementsLocal.copyInto(elementsLocal, index, index + 1, origSize)
                }

                elements[oldSize] = null
            }

            // size is read again here, so a change made while copying aborts the removal instead
            // of writing a stale count.
            if (origSize != size) {
                throw ConcurrentModificationException()
            }
            size = oldSize
            return removedElement as E
        }
    }

    override fun add(element: E): Boolean {
        val origSize = size
        val hash = element?.hashCode() ?: 0
        val oldHashes = hashes
        val oldElements = elements
        val index = ArraySetIndex.indexOf(this, element, hash)
        // A found element leaves the set unchanged; otherwise index.inv() is the slot at which to
        // insert.
        if (index >= 0) {
            return false
        }
        val toInsert = index.inv()

        // Grows only when full: 8 or more slots grow by half (8 becomes 12), 4 to 7 slots become
        // 8, and fewer than 4 become 4.
        if (origSize >= hashes.size) {
            val n = if (origSize >= 8) {
                // Grow by 1.5x
                origSize + (origSize shr 1)
            } else if (origSize >= 4) {
                // Grow by 2x statically allocating 8 elements.
                8
            } else {
                // Statically allocate 4 elements when we start.
                4
            }

            hashes = IntArray(n)
            @Suppress("UNCHECKED_CAST")
            elements = arrayOfNulls<Any?>(n)

            if (origSize != size) {
                throw ConcurrentModificationException()
            } else {
                if (hashes.isNotEmpty()) {
                    oldHashes.copyInto(hashes, 0, 0, oldHashes.size)
                    oldElements.copyInto(elements, 0, 0, oldElements.size)
                }
            }
        }

        if (toInsert < origSize) {
            // Shifts the tail one slot to the right to open toInsert; copyInto handles the
            // overlapping ranges within one array.
            hashes.copyInto(hashes, toInsert + 1, toInsert, origSize)
            elements.copyInto(elements, toInsert + 1, toInsert, origSize)
        }

        val finalSize = size
        if (origSize != finalSize || toInsert >= hashes.size) {
            throw ConcurrentModificationException()
        }

        hashes[toInsert] = hash
        elements[toInsert] = element
        size = finalSize + 1
        return true
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // Pre-sizes to the current size plus the incoming count, so the add calls below never need
        // to grow when every element is new; duplicates just leave spare slots.
        val targetCapacity = size + elements.size
        val oldHashes = hashes
        val oldElements = this.elements
        val oldSize = size
        if (oldHashes.size < targetCapacity) {
            // If we don't have enough capacity to add the new elements, allocate the correct amount.
            hashes = IntArray(targetCapacity)
            @Suppress("UNCHECKED_CAST")
            this.elements = arrayOfNulls<Any?>(targetCapacity)

            if (oldSize > 0) {
                // Copy in any values from our existing backing array.
                oldHashes.copyInto(hashes, 0, 0, oldSize)
                oldElements.copyInto(this.elements, 0, 0, size)
            }
        }

        if (size != oldSize) {
            throw ConcurrentModificationException()
        }

        var changed = false
        // Now just add all of the elements in.
        for (e in elements) {
            // Uses or rather than || so that add still runs for every element after one has
            // succeeded.
            changed = changed or add(e)
        }
        return changed
    }

    override fun clear() {
        val oldSize = size
        // Only a non-empty set swaps in the shared empty arrays, which releases all of its
        // capacity.
        if (oldSize != 0) {
            hashes = ArrayUtils2.emptyIntArray
            elements = ArrayUtils2.emptyObjectArray
            size = 0
        }

        if (size != 0) {
            throw ConcurrentModificationException()
        }
    }

    override fun contains(element: E): Boolean {
        return ArraySetIndex.indexOf(this, element, element?.hashCode() ?: 0) >= 0
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return elements.all { contains(it) }
    }

    /**
     * The sizes must match, and every element here must be contained in other. Exceptions thrown
     * by other's contains for null or mismatched elements count as inequality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Set<*>) return false

        val oSet = other as Set<*>
        if (size != oSet.size) return false

        try {
            for (i in 0 until size) {
                val e = elements[i]
                if (!oSet.contains(e)) {
                    return false
                }
            }
        } catch (ignored: NullPointerException) {
            return false
        } catch (ignored: ClassCastException) {
            return false
        }
        return true
    }

    /**
     * Summing the stored hashes equals summing the element hash codes with null counted as 0, so
     * equal sets give equal results in any order.
     */
    override fun hashCode(): Int {
        val h = hashes
        var result = 0
        for (i in 0 until size) {
            result += h[i]
        }
        return result
    }

    override fun remove(element: E): Boolean {
        val index = ArraySetIndex.indexOf(this, element, element?.hashCode() ?: 0)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        return elements.fold(false) { acc, e -> acc or remove(e) }
    }

    /**
     * Walks from the end so that removeAt's shifting only moves elements that have already been
     * checked.
     */
    override fun retainAll(elements: Collection<E>): Boolean {
        var modified = false
        for (i in size - 1 downTo 0) {
            if (this.elements[i] !in elements) {
                removeAt(i)
                modified = true
            }
        }
        return modified
    }

    /**
     * A too-small array is replaced by a new one with the same component type. A larger array gets
     * null written just after the last copied element.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(array: Array<T>): Array<T> {
        var result = array
        if (result.size < size) {
            result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
        } else if (result.size > size) {
            (result as Array<Any?>)[size] = null
        }
        elements.copyInto(result as Array<Any?>, 0, 0, size)
        return result
    }

    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }

        val buffer = StringBuilder(size * 14)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val element = elements[i]
            // An element that is this set itself is printed as a placeholder rather than recursing
            // into its own toString.
            if (element !== this) {
                buffer.append(element)
            } else {
                buffer.append("(this Set)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }

    fun toArray(): Array<Any?> = elements.copyOfRange(0, size)

    /**
     * Passes the size at creation to IndexedIterator and routes reads and removals back to this
     * set's arrays and to removeAt, so removal shifts and shrinks as usual.
     */
    inner class ElementIterator : IndexedIterator<E>(size) {
        override fun elementAt(index: Int): E {
            return this@ArraySet.elements[index] as E
        }

        override fun removeElementAt(index: Int) {
            removeAt(index)
        }
    }
}
