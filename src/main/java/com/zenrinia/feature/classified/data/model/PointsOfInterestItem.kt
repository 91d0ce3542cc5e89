/*
 * Pairs a distance with a type string and parcels them as a plain int followed by a string.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointsOfInterestItem(
    @field:SerializedName("distance")
    val distance: Int = 0,
    @field:SerializedName("type")
    val type: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // distance is a non-null Int, so unlike the nullable fields in the other models it needs
        // no presence flag and is read back directly with readInt.
        parcel.writeInt(distance)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<PointsOfInterestItem> {
        override fun createFromParcel(parcel: Parcel): PointsOfInterestItem {
            return PointsOfInterestItem(
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PointsOfInterestItem?> {
            return arrayOfNulls(size)
        }
    }
}
