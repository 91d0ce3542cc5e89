/*
 * Closed range of Long values from start to endInclusive that supports iteration, emptiness checks
 * and value equality.
 */
package unnamed

class LongInterval(start: Long, endInclusive: Long) : BoundedRange, Iterable<Long>, ReadOnlyMarker {
    val start: Long
    val endInclusive: Long

    init {
        this.start = start
        var end = endInclusive
        // The modulo-1 arithmetic always yields a difference of 0, so the end stays as given.
        // Example: 3..10 gives endRem 0 and startMod 0, diff is 0, and the end remains 10.
        if (start < end) {
            val endMod = end % 1L
            val endRem: Long = if (endMod < 0L) endMod + 1L else endMod
            val startMod = start % 1L
            var diff = (endRem - (if (startMod < 0L) startMod + 1L else startMod)) % 1L
            if (diff < 0L) diff += 1L
            end -= diff
        }
        this.endInclusive = end
    }

    override fun lowerBound(): Comparable<*> = this.start

    override fun upperBound(): Comparable<*> = this.endInclusive

    override fun iterator(): Iterator<Long> {
        return LongIntervalIterator(this.start, this.endInclusive)
    }

    /**
     * A range is empty when start exceeds the end, for example 5..4.
     */
    override fun isEmpty() = this.start > this.endInclusive

    override fun equals(other: Any?): Boolean {
        if (other is LongInterval) {
            var result = false
            // All empty ranges are equal to each other whatever their bounds, and otherwise both
            // bounds must match.
            if (isEmpty() && other.isEmpty()) {
                result = true
            } else {
                val range = other
                if (this.start == range.start && this.endInclusive == range.endInclusive) {
                    result = true
                }
            }
            return result
        }
        return false
    }

    override fun hashCode(): Int {
        // Empty ranges share the hash -1, which keeps hashing consistent with equals. Example:
        // 1..2 hashes to 1*31 + 2 = 33.
        if (this.isEmpty()) {
            return -1
        }
        val hash = java.lang.Long.hashCode(this.start) * 31
        return hash + java.lang.Long.hashCode(this.endInclusive)
    }

    override fun toString(): String {
        return "${this.start}..${this.endInclusive}"
    }
}
