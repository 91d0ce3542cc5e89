/*
 * Holds three device-ID flags, all true by default. It is serializable with kotlinx.serialization
 * and parcelable by writing each flag as an int.
 */
package be.pellatix.advertising.banner.base.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class XandrAutomaticallyAddedDeviceIds(
    val aaid: Boolean = true,
    val idfa: Boolean = true,
    val idfv: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order aaid, idfa, idfv must match the reads in createFromParcel, because
        // Parcel values are positional.
        parcel.writeInt(if (aaid) 1 else 0)
        parcel.writeInt(if (idfa) 1 else 0)
        parcel.writeInt(if (idfv) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XandrAutomaticallyAddedDeviceIds> =
            object : Parcelable.Creator<XandrAutomaticallyAddedDeviceIds> {
                // Kotlin evaluates arguments left to right, so the three reads map back to aaid,
                // idfa and idfv; any nonzero int becomes true.
                override fun createFromParcel(parcel: Parcel): XandrAutomaticallyAddedDeviceIds =
                    XandrAutomaticallyAddedDeviceIds(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)

                override fun newArray(size: Int): Array<XandrAutomaticallyAddedDeviceIds?> =
                    arrayOfNulls(size)
            }
    }
}
