/*
 * Writers and a reader for hand-written Parcelable code: every writer emits an int marker before
 * its payload. Lists are split between helper and caller: the caller writes each item from the
 * returned iterator and reads items back one readItem call at a time, so both sides must agree on
 * the size written here.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

// Parcel helpers of the hand-written model parcels: a presence marker, then the value.

object IntParcelWriter {
    @JvmStatic
    fun write(parcel: Parcel, marker: Int, value: Int) {
        parcel.writeInt(marker)
        parcel.writeInt(value)
    }
}

object BooleanParcelWriter {
    @JvmStatic
    fun write(parcel: Parcel, marker: Int, value: Boolean) {
        parcel.writeInt(marker)
        // Booleans travel as ints: true as 1, false as 0.
        parcel.writeInt(if (value) 1 else 0)
    }
}

object ListParcelWriter {
    /** Writes the marker and the size; the caller writes each item from the returned iterator. */
    @JvmStatic
    fun writeHeader(parcel: Parcel, marker: Int, list: Collection<*>): Iterator<Any?> {
        parcel.writeInt(marker)
        parcel.writeInt(list.size)
        return list.iterator()
    }
}

object ListParcelReader {
    /** Reads one item into [list] and returns the next index. */
    @JvmStatic
    fun <T> readItem(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        // The index only advances by step: index 0 with step 1 returns 1.
        return index + step
    }
}
