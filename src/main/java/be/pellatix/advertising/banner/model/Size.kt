/*
 * Parcels width and then height as two ints, and reads them back in that order. Swapping either
 * side would turn a 300x250 size into 250x300.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * An ad size in dp, written inline into the parcel.
 */
@Serializable
data class Size(
    val width: Int,
    val height: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Plain ints need no null marker, so the parcel holds exactly two values.
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Size> = object : Parcelable.Creator<Size> {
            override fun createFromParcel(parcel: Parcel): Size = Size(
            parcel.readInt(),
            parcel.readInt(),
            )

            override fun newArray(size: Int): Array<Size?> = arrayOfNulls(size)
        }
    }
}
