package unnamed

import android.os.Parcel

/**
 * Writes the header of a non-null list in a parcel: the presence flag, then the size; the items
 * are left to the caller, in the order of the returned iterator.
 */
object ParcelHelper {
    @JvmStatic
    fun <T> writeListHeader(parcel: Parcel, flag: Int, list: List<T>): Iterator<T> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
