/*
 * A set of longs kept in insertion order in a growable array, with size marking how many slots are
 * live. add checks for duplicates with a linear contains scan, and remove shifts later elements
 * left, so both cost O(n).
 */
package unnamed

import kotlin.math.max

class LongSet {

    /**
     * lateinit, so it must be assigned before the first add. contains and remove read it only
     * while size is above 0.
     */
    lateinit var values: LongArray
    var size = 0

    fun add(value: Long) {
        if (contains(value)) {
            return
        }

        val newSize = size
        var array = values
        if (newSize >= array.size) {
            // Growth at least doubles the array. For example, size 4 in a 4-slot array copies to
            // max(5, 8) = 8 slots, and an empty array grows to max(1, 0) = 1.
            val newArray = array.copyOf(max(newSize + 1, array.size * 2))
            array = newArray
            values = newArray
        }

        array[newSize] = value

        if (newSize >= size) {
            size = newSize + 1
        }
    }

    fun contains(value: Long): Boolean {
        for (i in 0 until size) {
            if (values[i] == value) {
                return true
            }
        }
        return false
    }

    fun remove(value: Long) {
        for (i in 0 until size) {
            if (value != values[i]) {
                continue
            }

            // Shift the remaining elements left over the removed slot
            for (j in i until size - 1) {
                values[j] = values[j + 1]
            }
            size--
            return
        }
    }
}
