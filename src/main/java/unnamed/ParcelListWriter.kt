package unnamed

import android.os.Parcel

/**
 * Writes a list's presence flag and its size, and hands back an iterator over the list so the
 * caller writes the items.
 */
object ParcelListWriter {

    @JvmStatic
    fun <T> writeListAndIterate(parcel: Parcel, flag: Int, list: List<T>): Iterator<T> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
