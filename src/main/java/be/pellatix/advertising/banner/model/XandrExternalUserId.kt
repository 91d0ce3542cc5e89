/*
 * Pairs a source string with a list of preferred ids, serializable with kotlinx and passable
 * through an Android Parcel.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class XandrExternalUserId(
    val userIdSource: String,
    val preferredUserId: List<String>,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The string is written before the list, and createFromParcel reads them in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userIdSource)
        parcel.writeStringList(preferredUserId)
    }

    class ParcelCreator : Parcelable.Creator<XandrExternalUserId> {
        override fun createFromParcel(parcel: Parcel): XandrExternalUserId {
            // The !! asserts throw NullPointerException if a null sits at either position, which
            // this class's writeToParcel never writes.
            return XandrExternalUserId(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<XandrExternalUserId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XandrExternalUserId> = ParcelCreator()
    }
}
