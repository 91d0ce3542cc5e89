package unnamed

import java.util.Arrays

class LongArrayBuilder : ArrayBuilder() {
    lateinit var buffer: LongArray
    var count = 0

    /**
     * Copies only the first count entries, so the unused capacity at the end of the buffer never
     * reaches the result.
     */
    override fun build(): Any {
        return UnsignedLongArray(Arrays.copyOf(buffer, count))
    }

    // Grows the buffer to at least [capacity], doubling it when that is enough.
    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity)
            buffer = Arrays.copyOf(
                buffer,
                if (capacity < buffer.size * 2) {
                    buffer.size * 2
                } else {
                    capacity
                }
            )
    }

    override fun size(): Int {
        return count
    }
}
