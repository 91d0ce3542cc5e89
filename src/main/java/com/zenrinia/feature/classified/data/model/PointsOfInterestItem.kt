package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.SerialValue

/**
 * A point of interest; distance is non-null, defaults to 0, and is written without a presence
 * flag.
 */
data class PointsOfInterestItem(
    @field:SerialValue("distance")
    val distance: Int = 0,
    @field:SerialValue("type")
    val type: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order is distance then type, and createFromParcel reads them in that same order.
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
