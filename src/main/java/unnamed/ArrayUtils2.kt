package unnamed

import android.os.IBinder
import com.google.android.gms.ads.internal.util.client.zzq
import com.google.android.gms.internal.ads.zzbnb
import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zznt

class ArrayUtils2 : zzq, zzeb {

    override fun zza_3(p0: Any?): Any? {
        return zzbnb.zza(p0 as IBinder?)
    }

    override fun zza(p0: Any?) {
        p0 as zznt?
    }

    companion object {
        @JvmField
        val emptyIntArray = IntArray(0)

        @JvmField
        val emptyLongArray = LongArray(0)

        @JvmField
        val emptyObjectArray = arrayOfNulls<Any>(0)

        @JvmField
        val INSTANCE = ArrayUtils2()

        /**
         * Searches the first [size] sorted elements of [array] for [value].
         * Returns its index, or the inverted insertion point when it is absent.
         */
        @JvmStatic
        fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
            // Searches indices 0 until size only; size larger than the array throws, size 0 or
            // less returns -1 without reading the array.
            var high = size - 1
            var low = 0
            while (low <= high) {
                // Unsigned shift halves the sum without going negative, even if low + high
                // overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                when {
                    midValue < value -> {
                        low = mid + 1
                    }
                    // Reached only when midValue equals value; with duplicates any matching index
                    // may be returned.
                    midValue <= value -> {
                        return mid
                    }
                    else -> {
                        high = mid - 1
                    }
                }
            }
            // Absent values give -(insertion point) - 1, so the result is negative even for
            // insertion point 0; e.g. 5 in [1, 3, 7] gives -3.
            return low.inv()
        }

        /**
         * Searches the first [size] sorted elements of [array] for [value].
         * Returns its index, or the inverted insertion point when it is absent.
         */
        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            var high = size - 1
            var low = 0
            while (low <= high) {
                // Same overflow-free midpoint as the Int search.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                when {
                    midValue < value -> {
                        low = mid + 1
                    }
                    midValue <= value -> {
                        return mid
                    }
                    else -> {
                        high = mid - 1
                    }
                }
            }
            // Inverted insertion point, always negative when value is absent.
            return low.inv()
        }
    }
}
