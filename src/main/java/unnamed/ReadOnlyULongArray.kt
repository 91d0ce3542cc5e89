package unnamed

/**
 * Read-only collection over a [LongArray] whose elements are exposed as [trg] values.
 */
@kj8
class ReadOnlyULongArray(val storage: LongArray) : Collection<trg> {
    /**
     * Returns `true` if this collection contains the specified element.
     */
    override fun contains(element: trg): Boolean {
        // Linear scan over the backing array.
        return storage.indexOf(element.a) >= 0
    }

    override fun containsAll(elements: Collection<trg>): Boolean {
        val items = elements as Collection<*>
        // An empty collection is always contained.
        if (!items.isEmpty()) {
            for (element in items) {
                // Any element that is not a trg makes the result false.
                if (element !is trg || storage.indexOf(element.a) < 0) return false
            }
        }
        return true
    }

    override fun equals(other: Any?): Boolean =
        if (other is ReadOnlyULongArray) {
            // == on arrays compares references, so two instances are equal only when they wrap the
            // same array. hashCode, however, is based on content.
            storage == other.storage
        } else {
            false
        }

    override fun hashCode(): Int = storage.contentHashCode()

    override fun isEmpty(): Boolean {
        return storage.isEmpty()
    }

    /**
     * Returns an iterator over the elements of this collection.
     */
    override fun iterator(): Iterator<trg> {
        return ULongArrayIterator(storage)
    }

    override val size: Int
        get() {
            return storage.size
        }

    override fun toString(): String = "ULongArray(storage=${storage.contentToString()})"
}
