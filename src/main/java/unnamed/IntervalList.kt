/*
 * Maps item indices to contiguous runs of content. addInterval appends each run at the running
 * total size, and findInterval binary-searches the runs while caching the last hit for repeated
 * lookups.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.IntervalContent

class IntervalList<T> {
    val intervals = ChannelBuffer<Interval<T>>(arrayOfNulls<Interval<T>>(16), 0)
    var lastInterval: Interval<T>? = null
    var size: Int = 0

    fun addInterval(size: Int, content: IntervalContent.Entry) {
        if (size < 0) {
            Log2.argumentError("size should be >=0")
        }
        if (size == 0) {
            return
        }
        // With runs of 3 and 5, the second starts at 3 and covers indices 3 to 7, and size becomes
        // 8.
        intervals.append(Interval(this.size, size, content))
        this.size += size
    }

    fun findInterval(index: Int): Interval<T> {
        if (index < 0 || index >= size) {
            Log2.indexError("Index $index, size $size")
        }
        val lastInterval = this.lastInterval
        if (lastInterval != null &&
            index < lastInterval.startIndex + lastInterval.length &&
            lastInterval.startIndex <= index
        ) {
            return lastInterval
        }
        val binarySearch = IntervalSearch.binarySearch(index, intervals)
        val interval = intervals.elements[binarySearch] as Interval<T>
        this.lastInterval = interval
        return interval
    }
}
