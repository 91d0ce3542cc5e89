package unnamed

import android.os.Parcel

/**
 * Writes a nullable Int's presence flag and then its value; readers check the flag before reading.
 */
object ParcelIntHelper {

    @JvmStatic
    fun writeWithFlag(parcel: Parcel, flag: Int, value: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(value)
    }
}
