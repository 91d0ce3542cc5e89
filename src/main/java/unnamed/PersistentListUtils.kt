package unnamed

fun <T> List<T>.asPersistentList(): ImmutableSequence<T> {
    // Returns the receiver unchanged when it is already an ImmutableSequence, so no copy is made.
    return (this as? ImmutableSequence<T>) ?: toPersistentList()
}

/**
 * Creates a [PersistentSequence] from this [List], returning this list itself if it already is one,
 * or the result of [PersistentSequence.Builder.build] if it is a builder.
 *
 * Returns the empty [SmallVector] if this list is empty.
 */
fun <T> List<T>.toPersistentList(): PersistentSequence<T> {
    if (this is PersistentSequence<T>) {
        return this
    }
    (this as? PersistentSequence.Builder<T>)?.build()?.let { return it }

    @Suppress("UNCHECKED_CAST")
    val empty = SmallVector.EMPTY as SmallVector<T>
    val buffer = empty.buffer
    if (isEmpty()) {
        return empty
    }
    // Small lists are copied into a single flat buffer; larger ones go through a vector builder.
    if (size + buffer.size <= 32) {
        // New elements start right after the existing buffer contents, at index buffer.size.
        val newBuffer = buffer.copyOf(size + buffer.size)
        var index = buffer.size
        for (element in this) {
            newBuffer[index] = element
            index++
        }
        return SmallVector(newBuffer)
    }
    val builder = VectorBuilder(empty, null, empty.buffer, 0)
    builder.addAll(this)
    return builder.build()
}
