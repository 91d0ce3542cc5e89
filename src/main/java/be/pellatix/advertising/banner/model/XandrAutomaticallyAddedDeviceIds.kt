/*
 * Holds three boolean flags for device identifiers, serializable with kotlinx and passable through
 * an Android Parcel.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class XandrAutomaticallyAddedDeviceIds(
    val aaid: Boolean,
    val idfa: Boolean,
    val idfv: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each flag is written as an int, 1 or 0, in the order aaid, idfa, idfv; createFromParcel must
     * read them in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (aaid) 1 else 0)
        parcel.writeInt(if (idfa) 1 else 0)
        parcel.writeInt(if (idfv) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<XandrAutomaticallyAddedDeviceIds> {
        override fun createFromParcel(parcel: Parcel): XandrAutomaticallyAddedDeviceIds {
            // Any nonzero int reads back as true.
            return XandrAutomaticallyAddedDeviceIds(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<XandrAutomaticallyAddedDeviceIds?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XandrAutomaticallyAddedDeviceIds> = ParcelCreator()
    }
}
