package unnamed

import android.os.Parcel

/**
 * Writes a nullable Boolean's presence flag and then its value as 1 or 0; readers check the flag
 * before reading.
 */
object ParcelBooleanHelper {

    @JvmStatic
    fun writeWithFlag(parcel: Parcel, flag: Int, value: Boolean) {
        parcel.writeInt(flag)
        parcel.writeInt(if (value) 1 else 0)
    }
}
